/*
 * Holds a status flag, two pet-style records (user and user_opposite), a Matching record, a match
 * guid, and public like and super-like counters with a like start time. User and UserOpposite
 * declare the same fields, and each exposes only its list of PetImage entries, from which callers
 * read image names. Matching has no accessor, so its data cannot be reached through this class's
 * methods. The nested classes are non-static inner classes, so each instance is tied to an
 * enclosing SwipeActionModel.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class SwipeActionModel {

    private boolean status;
    private UserOpposite user_opposite;
    private User user;
    private Matching matching;
    private String user_match_guid;

    public int getSuperLikeCount() {
        return superLikeCount;
    }

    /**
     * Public as well as having a getter, so it can be changed directly; it is 0 until set.
     */
    public int superLikeCount;

    public String getUser_match_guid() {
        return user_match_guid;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int likeCount;

    public String getLikeStartTime() {
        return likeStartTime;
    }

    /**
     * Kept as a String, not parsed into a date, so any parsing or comparison of the start time is
     * left to the caller.
     */
    public String likeStartTime;


    public boolean isStatus() {
        return status;
    }

    public UserOpposite getUser_opposite() {
        return user_opposite;
    }

    /**
     * The fully qualified name names the nested SwipeActionModel.User. This keeps it apart from
     * the top-level com.evbelix.api.models.User in the same package.
     */
    public com.evbelix.api.models.SwipeActionModel.User getUser() {
        return user;
    }

    /**
     * Has the same fields as UserOpposite but is a separate type, so an instance of one cannot be
     * passed where the other is expected.
     */
    public class User{
        private int id;
        private String user_guid;
        private String user_pet_guid;
        private String name;
        private String type;
        private String breed_guid;
        private String birthday;
        private String about;
        private String gender;
        private String ratio;
        private Date created_at, updated_at;
        private Object deleted_at;
        private ArrayList<PetImage> pet_images;

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public ArrayList<PetImage> getPet_images() {
            return pet_images;
        }
    }

    /**
     * Shared by User and UserOpposite. Only image_name has a getter, and is_profile is kept as a
     * String rather than a boolean.
     */
    public class PetImage{
        private int id;
        private String user_pet_image_guid;
        private String user_pet_guid;
        private String image_name;
        private String is_profile;
        private Date created_at, updated_at;
        private Object deleted_at;

        public String getImage_name() {
            return image_name;
        }
    }

    public class UserOpposite{
        private int id;
        private String user_guid;
        private String user_pet_guid;
        private String name;
        private String type;
        private String breed_guid;
        private String birthday;
        private String about;
        private String gender;
        private String ratio;
        private Date created_at, updated_at;
        private Object deleted_at;
        private ArrayList<PetImage> pet_images;

        public ArrayList<PetImage> getPet_images() {
            return pet_images;
        }
    }

    /**
     * Package-private with no getter in SwipeActionModel, so its fields can be read only inside
     * this top-level class or by reflection.
     */
    class Matching{
        private int id;
        private String matching_guid;
        private String user_own_pet_guid;
        private String user_opposite_pet_guid;
        private String type;
        private Date created_at, updated_at;
        private Object deleted_at;

    }

}
