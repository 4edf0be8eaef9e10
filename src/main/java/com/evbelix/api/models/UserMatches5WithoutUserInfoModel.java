/*
 * Wraps a list of Match records, each pairing an own and an opposite pet identifier with per-side
 * read flags, unread counts and block flags, the last message text and date, a Matching record and
 * a PetInfo. PetInfo nests a reduced UserInfo and a PetImage list. These inner types share names
 * with types in the other models but are distinct classes, so instances cannot be passed between
 * them. Fields stay at Java defaults until filled from outside, since no constructor or setter is
 * declared.
 */
package com.evbelix.api.models;

import java.util.ArrayList;

public class UserMatches5WithoutUserInfoModel {

    /**
     * Null until filled; the getter returns the same list reference rather than a copy.
     */
    private ArrayList<Match> matches;

    public ArrayList<Match> getMatches() {
        return matches;
    }

    public class Match {

        /**
         * Each own_ field has an opposite_ twin, so per-side state is read as a pair; all are ints
         * and read 0 when unset.
         */
        private int id, own_message_read, opposite_message_read, is_first_message, own_block, opposite_block, is_direct_message;
        /**
         * last_message_date is a String, so sorting by it compares text rather than time unless
         * the caller parses it first.
         */
        private String user_match_guid, user_own_pet_guid, user_opposite_pet_guid, last_message, last_message_date;
        private int own_unread_message, opposite_unread_message;
        private PetInfo pet_info;
        private Matching matching;

        public int getId() {
            return id;
        }

        public int getIs_first_message() {
            return is_first_message;
        }

        public String getUser_match_guid() {
            return user_match_guid;
        }

        public String getUser_own_pet_guid() {
            return user_own_pet_guid;
        }

        public String getUser_opposite_pet_guid() {
            return user_opposite_pet_guid;
        }

        public String getLast_message() {
            return last_message;
        }

        public String getLast_message_date() {
            return last_message_date;
        }

        public int getOwn_message_read() {
            return own_message_read;
        }

        public int getOpposite_message_read() {
            return opposite_message_read;
        }

        public int getOwn_unread_message() {
            return own_unread_message;
        }

        public int getOpposite_unread_message() {
            return opposite_unread_message;
        }

        public int getOwn_block() {
            return own_block;
        }

        public int getOpposite_block() {
            return opposite_block;
        }

        public PetInfo getPet_info() {
            return pet_info;
        }

        public Matching getMatching() {
            return matching;
        }

        public int getIs_direct_message() {
            return is_direct_message;
        }
    }

    /**
     * super_like is an int that defaults to 0; type is free text with no check on its value.
     */
    public class Matching{

        private int id, super_like;
        private String matching_guid, user_own_pet_guid, user_opposite_pet_guid, type;

        public int getId() {
            return id;
        }

        public int getSuper_like() {
            return super_like;
        }

        public String getType() {
            return type;
        }

        public String getUser_opposite_pet_guid() {
            return user_opposite_pet_guid;
        }

        public String getUser_own_pet_guid() {
            return user_own_pet_guid;
        }

        public String getMatching_guid() {
            return matching_guid;
        }
    }

    public class PetInfo {

        private int id;
        private String user_pet_guid, name, user_guid;
        private ArrayList<PetImage> pet_images;
        private UserInfo user_info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUser_pet_guid() {
            return user_pet_guid;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public ArrayList<PetImage> getPet_images() {
            return pet_images;
        }

        public UserInfo getUser_info() {
            return user_info;
        }
    }

    /**
     * A reduced user record holding only an id, the user identifier, the full name, fuid and two
     * token strings.
     */
    public class UserInfo {

        private int id;
        private String user_guid, fullname, fuid, token, fcm;

        /**
         * Converts the int id to decimal text: an id of 42 gives "42", and an unset id gives "0",
         * so the result is never null.
         */
        public String getId() {
            return"" + id;
        }

        public String getFullname() {
            return fullname;
        }

        public String getFuid() {
            return fuid;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public String getFcm() {
            return fcm;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * is_profile is an int flag here, unlike the String field of the same name in
     * UserMatchesModel.
     */
    public class PetImage {

        private int id, is_profile;
        private String user_pet_guid, image_name;

        public int getId() {
            return id;
        }

        public String getImage_name() {
            return image_name;
        }

        public int getIs_profile() {
            return is_profile;
        }

        public String getUser_pet_guid() {
            return user_pet_guid;
        }
    }
}
