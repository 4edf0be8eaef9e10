/*
 * Holds a list of Instruction records, each a set of int switches and strings: logging, pop-up
 * show and message, update and forced update with last_app_version, and a sniffer_team group of
 * match flag, guids, uid and message. Instruction is static, unlike the nested classes of the
 * other models, so it can be created without an InstructionsModel instance. Its fields are public,
 * so they can be read through getters or directly, and the getters add no logic. getInstructions
 * returns the stored list, null until filled.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class InstructionsModel {

    public ArrayList<Instruction> getInstructions() {
        return instructions;
    }

    /**
     * Private with no setter, so it is filled only by reflection or by this class.
     */
    private ArrayList<Instruction> instructions;

    public static class Instruction {
        public int getGoogle_vision() {
            return google_vision;
        }

        public int google_vision;
        public int save_log;
        public int pop_up_show;
        public String pop_up_message;
        public int update_version_pop_up;
        public int force_update_version;
        /**
         * A String, so comparing versions needs parsing rather than a numeric test.
         */
        public String last_app_version;
        public int sniffer_team_match;
        public String sniffer_team_user_guid;
        public String sniffer_team_pet_guid;
        public String sniffer_team_uid;
        public String sniffer_team_message;
        public int id;
        public Date created_at;
        public Date updated_at;
        /**
         * deleted_at is a Date here, whereas the other models type it as Object.
         */
        public Date deleted_at;

        public int getSave_log() {
            return save_log;
        }

        public int getPop_up_show() {
            return pop_up_show;
        }

        public String getPop_up_message() {
            return pop_up_message;
        }

        public int getUpdate_version_pop_up() {
            return update_version_pop_up;
        }

        public int getForce_update_version() {
            return force_update_version;
        }

        public String getLast_app_version() {
            return last_app_version;
        }

        public int getSniffer_team_match() {
            return sniffer_team_match;
        }

        public String getSniffer_team_user_guid() {
            return sniffer_team_user_guid;
        }

        public String getSniffer_team_pet_guid() {
            return sniffer_team_pet_guid;
        }

        public String getSniffer_team_uid() {
            return sniffer_team_uid;
        }

        public String getSniffer_team_message() {
            return sniffer_team_message;
        }
    }
}
