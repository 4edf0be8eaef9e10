/*
 * Pet record with its image list, with every field public and mutable and no accessors. about and
 * deleted_at are typed Object, so readers must check the runtime type before casting.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class DeletePetImageModel {


    public int id;
    public String user_pet_guid;
    public String name;
    public String gender;
    public String birthday;
    public Object about;
    public String type;
    public String ratio;
    public String breed_guid;
    public String user_guid;
    public int like_count;
    public String like_start_time;
    public Date created_at;
    public Date updated_at;
    public Object deleted_at;
    public ArrayList<PetImage> pet_images;

    /**
     * Non-static inner class, so new PetImage requires an enclosing DeletePetImageModel.
     */
    public class PetImage {


        public int id;
        public String user_pet_image_guid;
        public String user_pet_guid;
        public String image_name;
        /**
         * is_profile is an int here, while the image classes in GetAllUsersModel hold it as a
         * String, so values need converting before comparing across them.
         */
        public int is_profile;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;

    }
}
