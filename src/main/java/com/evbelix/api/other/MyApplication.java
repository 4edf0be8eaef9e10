/*
 * Keeps one process-wide Application object that any code can reach through a static getter, and
 * holds five in-memory lists of pet profiles, liked cards, matches, chats and cards that screens
 * share. Each list stays null until its setter runs, and the getters hand back that same list
 * object, so a change made through one screen is seen by every other.
 */
package com.evbelix.api.other;

import android.app.Application;
import android.content.Context;

import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.models.PetProfilesModel;

import java.util.ArrayList;

public class MyApplication extends Application {

    private ArrayList<PetProfilesModel> petProfiles;
    private ArrayList<CardModel> likes;
    private ArrayList<MatchesModel> matches;
    private ArrayList<MatchesModel> chats;
    private ArrayList<CardModel> cardModels;

    /**
     * Assigned only in the constructor, so getContext returns null for any code that runs before
     * the Application object has been built.
     */
    private static MyApplication instance;

    public MyApplication() {
        instance = this;
    }

    public static Context getContext(){
        return instance;
    }

    public ArrayList<PetProfilesModel> getPetProfiles() {
        return petProfiles;
    }

    public void setPetProfiles(ArrayList<PetProfilesModel> petProfiles) {
        this.petProfiles = petProfiles;
    }

    public ArrayList<CardModel> getLikes() {
        return likes;
    }

    public void setLikes(ArrayList<CardModel> likes) {
        this.likes = likes;
    }

    public ArrayList<MatchesModel> getMatches() {
        return matches;
    }

    public void setMatches(ArrayList<MatchesModel> matches) {
        this.matches = matches;
    }

    public ArrayList<MatchesModel> getChats() {
        return chats;
    }

    public void setChats(ArrayList<MatchesModel> chats) {
        this.chats = chats;
    }

    public ArrayList<CardModel> getCardModels() {
        return cardModels;
    }

    public void setCardModels(ArrayList<CardModel> cardModels) {
        this.cardModels = cardModels;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.out.println("lowww memory");
    }
}
