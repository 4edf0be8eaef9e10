/*
 * Holds a list of breed records, and each record exposes only its name and identifier. The other
 * breed fields are private and have no accessors.
 */
package com.evbelix.api.models;

import java.util.Date;
import java.util.List;

public class BreedsModel {


    private List<Breeds> breeds;

    public List<Breeds> getBreeds() {
        return breeds;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing BreedsModel instance.
     */
    public class Breeds{


        private Date created_at;
        private Date updated_at;
        private String type;
        private Object deleted_at;
        private int id;
        private String breed_name;
        private String breed_guid;

        public String getBreed_guid() {
            return breed_guid;
        }

        public String getBreed_name() {
            return breed_name;
        }
    }

}
