/*
 * Nested read-only structure for a list of users. The top object holds AllUser entries. Each
 * AllUser has flat profile fields plus lists of pets, country entries and user images, and each
 * pet holds its own image list. All nested types are non-static inner classes, so every nested
 * instance is tied to an enclosing instance of the class above it. AllUser fields are public,
 * while the deeper classes keep their fields private and expose only a few getters.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetAllUsersModel {

    /**
     * Stays null unless assigned, and the getter returns it unchanged, so callers must null-check
     * before iterating.
     */
    private ArrayList<AllUser> all_users;

    public ArrayList<AllUser> getAll_users() {
        return all_users;
    }

    /**
     * Non-static inner class, so creating an AllUser with new needs a GetAllUsersModel instance.
     */
    public class AllUser {


         /**
          * All fields are public, so the getters below are a convenience; reading a field directly
          * gives the same value.
          */
         public int id;
         public String user_guid;
         public String fuid;
         public String fcm;
         public Object email_verified_at;
         public String fullname;
         public String name;
         public String gender;
         public String birthday;
         public String about;
         public String email;
         /**
          * The first and last latitude/longitude pairs are separate strings; nothing here relates
          * or parses them.
          */
         public String first_latitude;
         public String first_longitude;
         public String google_token;
         public String facebook_token;
         public String apple_token;
         public String login_type;
         public String operating_system;
         public String country_guid;
         public String city_guid;
         public String hide_profile;
         /**
          * isPlatinum, freeze_account, super_like_count and like_count are ints defaulting to 0;
          * no value ranges are enforced here.
          */
         public int isPlatinum;
         public String packet_begin_time;
         public String packet_end_time;
         public String notification_messages_status;
         public Object notification_match_status;
         public Object notification_other_status;
         public String token;
         public String phone_number;
         public int freeze_account;
         public String profile_type;
         public int super_like_count;
         public Object super_like_start_time;
         public String status;
         public String active_pet_guid;
         public String last_latitude;
         public String last_longitude;
         public int like_count;
         public Object like_start_time;
         public Object paketBitisTarihi;
         /**
          * created_at is a Date but updated_at is a String, so getUpdated_at returns raw text that
          * must be parsed before any date comparison.
          */
         public Date created_at;
         public String updated_at;
         public Object deleted_at;
         /**
          * deleted_at_ua_animals is an int separate from the Object-typed deleted_at; only the int
          * has a getter.
          */
         public int deleted_at_ua_animals;
         public String stripe_customerId;
         public String stripe_subscriptionId;
         public String stripe_paymentStatus;
         public String stripe_paymentLink;
         public Object stripe_periodStart;
         public Object stripe_periodEnd;
         public String password;
         public Object remember_token;
         /**
          * The nested lists are declared as ArrayList. getPets_info and getUser_images return them
          * as List, while getCountry_info returns ArrayList. Each getter hands back the same list
          * instance, so edits through it change this user.
          */
         public ArrayList<PetsInfo> pets_info;
         public ArrayList<CountryInfo> country_info;
         public ArrayList<UserImage> user_images;

        public String getCountry_guid() {
            return country_guid;
        }

        public ArrayList<CountryInfo> getCountry_info() {
            return country_info;
        }

        /**
         * Widens the return type to List, but the object is still the stored ArrayList, not a
         * copy.
         */
        public List<UserImage> getUser_images() {
            return user_images;
        }

        public String getFcm() {
            return fcm;
        }

        public String getFuid() {
            return fuid;
        }

        public int getId() {
            return id;
        }

        public String getFullname() {
            return fullname;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getOperating_system() {
            return operating_system;
        }

        public String getGender() {
            return gender;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getDeleted_at_ua_animals() {
            return deleted_at_ua_animals;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public String getToken() {
            return token;
        }

        public List<PetsInfo> getPets_info() {
            return pets_info;
        }

        /**
         * Non-static class nested in AllUser. Here is_profile is a String, unlike the int in
         * DeleteUserImageModel.UserImage; only is_profile and image_name are readable.
         */
        public class UserImage{



            private int id;
            private String user_image_guid;
            private String user_guid;
            private String image_name;
            private String is_profile;
            private Date created_at;
            private Date updated_at;
            private Object deleted_at;

            public String getIs_profile() {
                return is_profile;
            }

            public String getImage_name() {
                return image_name;
            }
        }

        /**
         * Only the country name is exposed; the other private fields have no getter.
         */
        public class CountryInfo {


            private int id;
            private String name;
            private String country_guid;
            private String sortname;
            private String phonecode;
            private String value;
            private String status;
            private String time_zone;
            private String country_update;
            private Object deleted_at;
            private Date updated_at;

            public String getName() {
                return name;
            }
        }

        /**
         * Non-static class nested in AllUser. like_count and like_start_time are returned exactly
         * as stored, and this class does no arithmetic or time handling with them.
         */
        public class PetsInfo {


            private int id;
            private String user_pet_guid;
            private String name;
            private String gender;
            private String birthday;
            /**
             * about is a String here, while DeletePetImageModel types it as Object.
             */
            private String about;
            private String type;
            private String ratio;
            private String breed_guid;
            private String user_guid;
            private int like_count;
            private String like_start_time;
            private Date created_at;
            private Date updated_at;
            private Object deleted_at;
            /**
             * May be null when never assigned, and getPet_images returns it unchanged.
             */
            private List<PetImage> pet_images;

            public int getLike_count() {
                return like_count;
            }

            public String getLike_start_time() {
                return like_start_time;
            }

            public String getUser_pet_guid() {
                return user_pet_guid;
            }

            public String getName() {
                return name;
            }

            public String getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getAbout() {
                return about;
            }

            public String getType() {
                return type;
            }

            public String getBreed_guid() {
                return breed_guid;
            }

            public String getUser_guid() {
                return user_guid;
            }

            public List<PetImage> getPet_images() {
                return pet_images;
            }

            /**
             * Nested three levels deep, so creating one with new needs a PetsInfo, which needs an
             * AllUser, which needs a GetAllUsersModel. Only image_name is exposed; is_profile is
             * stored but has no getter here.
             */
            public class PetImage{



                private int id;
                private String user_pet_image_guid;
                private String user_pet_guid;
                private String image_name;
                private String is_profile;
                private Date created_at;
                private Date updated_at;
                private Object deleted_at;

                public String getImage_name() {
                    return image_name;
                }
            }
        }
    }
}
