package com.evbelix.api.activities;
import com.evbelix.api.cardSwipeLibrary.FlingCardListener;
import com.evbelix.api.fragments.cardsFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;
import java.util.ArrayList;

/**
 * Card lists built here are held in the array field. Only fakeCardsSwipe passes them to the
 * application object, which is where the cards fragment is refreshed from.
 */
public class MainActivity extends BaseActivity {


    /**
     * This holds the card list most recently built by either fakeCardsSwipe method. Each call
     * replaces it instead of appending to it.
     */
    private ArrayList<CardModel> array;
    /**
     * This starts at 1, which already satisfies the first condition of the fragment refresh in
     * fakeCardsSwipe.
     */
    private int whichFragment = 1;


    /**
     * This is read without a null check in fakeCardsSwipe, so it must be assigned before that
     * method is called.
     */
    private PreferenceManager preferenceManager;


    /**
     * This fills the deck with five fixed cards, blocks left swipes and publishes the list to the
     * application. It also refreshes the cards fragment when that fragment is showing and resumed.
     * If the profile is hidden, it only calls yourProfileIsHide.
     */
    public void fakeCardsSwipe() {

        // When the profile is hidden, nothing below runs. The array field keeps whatever list it
        // held before, nothing is handed to the application, and the swipe flag is left untouched.
        if (preferenceManager.getBoolean("isProfileHide")) {
            yourProfileIsHide();
        } else {


            ArrayList<String> tags1 = new ArrayList<>();
            ArrayList<String> values1 = new ArrayList<>();
            ArrayList<String> tagsImg1 = new ArrayList<>();
            ArrayList<String> valuesImg1 = new ArrayList<>();


            // A fresh list replaces the field on every call rather than being cleared. Anything
            // still holding the previous list keeps the old five cards.
            array = new ArrayList<>();

            // Each tag is added right before its icon name, so tags1 and tagsImg1 stay the same
            // length and index i of one pairs with index i of the other. Adding or removing on
            // only one side shifts every later pairing.
            tags1.add("Smart");
            tagsImg1.add("hashtag_icon_smart");
            tags1.add("Cheerful");
            tagsImg1.add("hashtag_icon_cheerful");
            tags1.add("Crazy cute");
            tagsImg1.add("hashtag_icon_crazycute");
            tags1.add("Joyful");
            tagsImg1.add("hashtag_icon_joyful");

            // Values and their icon names follow the same index pairing as the tags. For example,
            // index 2 pairs "Ambition" with hashtag_icon_ambition.
            values1.add("Social awareness");
            valuesImg1.add("hashtag_icon_aye");
            values1.add("Family-oriented");
            valuesImg1.add("hashtag_icon_heart");
            values1.add("Ambition");
            valuesImg1.add("hashtag_icon_ambition");

            // The constructor takes its arguments by position, and most of them are Strings.
            // Swapping two neighbouring strings still compiles but puts the text into the wrong
            // field. The per-card lists go in as tags, tag icons, values, value icons, in that
            // order.
            array.add(new CardModel("Matrixverse", "Dog",
                    "https://storage.example/app/public/images/pets/e3f9a81a-1699-4264-911c-c154e6b87988.png",
                    "", "", "", 1, "Akbash", "Boy", "Hello from outside", "2 y.o", "Anna", "Female", "I don't want to be writes my info. You must guess What you think about me", "37 y.o", "", "https://storage.example/app/public/images/users/2fe96427-db9e-45e8-9370-4ac3e8244cc8.png", "", "", "", 1, tags1, tagsImg1, values1, valuesImg1, "", "", "1 km", "", "", 0));


            // Each card gets its own four lists, so no list object is shared between two cards
            // built in this method.
            ArrayList<String> tags2 = new ArrayList<>();
            ArrayList<String> values2 = new ArrayList<>();
            ArrayList<String> tagsImg2 = new ArrayList<>();
            ArrayList<String> valuesImg2 = new ArrayList<>();

            tags2.add("Sniffer");
            tagsImg2.add("hashtag_icon_sniffer");
            tags2.add("Trained");
            tagsImg2.add("hashtag_icon_trainable");
            tags2.add("Clumsy");
            tagsImg2.add("hashtag_icon_clumsy");
            tags2.add("Calm");
            tagsImg2.add("hashtag_icon_calm");
            tags2.add("Cat-friendly");
            tagsImg2.add("hashtag_icon_catfriendly");
            tags2.add("Cheerful");
            tagsImg2.add("hashtag_icon_cheerful");

            values2.add("Open-minded");
            valuesImg2.add("hashtag_icon_mind");
            values2.add("Creative");
            valuesImg2.add("hashtag_icon_creative");
            values2.add("Positive");
            valuesImg2.add("hashtag_icon_sun");


            array.add(new CardModel("Pikachu", "Cat",
                    "https://storage.example/app/public/images/pets/69b60fe5-46e6-4b23-8b67-fd25cfe37bff.png",
                    "", "", "", 1, "American Curl", "Girl", "Meaw meaw meaw meaw", "9 mo.", "Clara", "Female", "Visual arts and fashion", "25 y.o", "", "https://storage.example/app/public/images/users/251d234e-4da9-4e6f-8ace-a311b315f0da.png", "", "", "", 1, tags2, tagsImg2, values2, valuesImg2, "", "", "2 km", "", "", 0));


            ArrayList<String> tags3 = new ArrayList<>();
            ArrayList<String> values3 = new ArrayList<>();
            ArrayList<String> tagsImg3 = new ArrayList<>();
            ArrayList<String> valuesImg3 = new ArrayList<>();

            tags3.add("Calm");
            tagsImg3.add("hashtag_icon_calm");
            tags3.add("Cat-friendly");
            tagsImg3.add("hashtag_icon_catfriendly");
            tags3.add("Cheerful");
            tagsImg3.add("hashtag_icon_cheerful");
            tags3.add("Joyful");
            tagsImg3.add("hashtag_icon_joyful");
            tags3.add("Trained");
            tagsImg3.add("hashtag_icon_trainable");

            values3.add("Creative");
            valuesImg3.add("hashtag_icon_creative");
            values3.add("Social awareness");
            valuesImg3.add("hashtag_icon_aye");
            values3.add("Family-oriented");
            valuesImg3.add("hashtag_icon_heart");

            array.add(new CardModel("Hera", "Dog",
                    "https://storage.example/app/public/images/pets/dfc6c7fb-c2ce-4749-89c4-bfe21cbdf654.png",
                    "", "", "", 1, "Alentejo Mastiff", "Boy", "Hello guys what you doin ?", "7 mo.", "Nina", "Female", "I like traveling, swimming and climbing.", "25 y.o", "", "https://storage.example/app/public/images/users/b86f38be-6bd4-4e77-bf30-cccac9ed34e6.png", "", "", "", 1, tags3, tagsImg3, values3, valuesImg3, "", "", "1 km", "", "", 0));

            ArrayList<String> tags4 = new ArrayList<>();
            ArrayList<String> values4 = new ArrayList<>();
            ArrayList<String> tagsImg4 = new ArrayList<>();
            ArrayList<String> valuesImg4 = new ArrayList<>();

            tags4.add("Trained");
            tagsImg4.add("hashtag_icon_trainable");
            tags4.add("Clumsy");
            tagsImg4.add("hashtag_icon_clumsy");
            tags4.add("Spoiled");
            tagsImg4.add("hashtag_icon_spoiled");
            tags4.add("Calm");
            tagsImg4.add("hashtag_icon_calm");
            tags4.add("Cat-friendly");
            tagsImg4.add("hashtag_icon_catfriendly");
            tags4.add("Cheerful");
            tagsImg4.add("hashtag_icon_cheerful");
            tags4.add("Crazy cute");
            tagsImg4.add("hashtag_icon_crazycute");
            tags4.add("Joyful");
            tagsImg4.add("hashtag_icon_joyful");

            values4.add("Open-minded");
            valuesImg4.add("hashtag_icon_mind");
            values4.add("Creative");
            valuesImg4.add("hashtag_icon_creative");
            values4.add("Positive");
            valuesImg4.add("hashtag_icon_sun");
            values4.add("Social awareness");
            valuesImg4.add("hashtag_icon_aye");
            values4.add("Family-oriented");
            valuesImg4.add("hashtag_icon_heart");
            // The last two cards carry the most entries: eight tags and five values each. The
            // first card has four tags and three values.
            array.add(new CardModel("Bob", "Dog",
                    "https://storage.example/app/public/images/pets/8bf7a61b-4df7-47d2-9fc5-5a5eb70f944b.jpeg",
                    "", "", "", 1, "American Bulldog", "Girl", "woof", "10 mo.", "Lena", "Female", "hey whatsupp", "24 y.o", "", "https://storage.example/app/public/images/users/0770323a-f3f0-4a67-9063-561071db6635.jpeg", "", "", "", 1, tags4, tagsImg4, values4, valuesImg4, "", "", "6 km", "", "", 0));


            ArrayList<String> tags5 = new ArrayList<>();
            ArrayList<String> values5 = new ArrayList<>();
            ArrayList<String> tagsImg5 = new ArrayList<>();
            ArrayList<String> valuesImg5 = new ArrayList<>();

            tags5.add("Trained");
            tagsImg5.add("hashtag_icon_trainable");
            tags5.add("Clumsy");
            tagsImg5.add("hashtag_icon_clumsy");
            tags5.add("Spoiled");
            tagsImg5.add("hashtag_icon_spoiled");
            tags5.add("Calm");
            tagsImg5.add("hashtag_icon_calm");
            tags5.add("Cat-friendly");
            tagsImg5.add("hashtag_icon_catfriendly");
            tags5.add("Cheerful");
            tagsImg5.add("hashtag_icon_cheerful");
            tags5.add("Crazy cute");
            tagsImg5.add("hashtag_icon_crazycute");
            tags5.add("Joyful");
            tagsImg5.add("hashtag_icon_joyful");

            values5.add("Open-minded");
            valuesImg5.add("hashtag_icon_mind");
            values5.add("Creative");
            valuesImg5.add("hashtag_icon_creative");
            values5.add("Positive");
            valuesImg5.add("hashtag_icon_sun");
            values5.add("Social awareness");
            valuesImg5.add("hashtag_icon_aye");
            values5.add("Family-oriented");
            valuesImg5.add("hashtag_icon_heart");
            // This is the second card named "Hera", after the dog at index 2. Anything that looks
            // cards up by name alone will not tell the two apart.
            array.add(new CardModel("Hera", "Cat",
                    "https://storage.example/app/public/images/pets/37c55cb9-e473-47f0-b17d-382a76928c30.jpeg",
                    "", "", "", 1, "American Curl", "Boy", "Meaw meaw meaw meaw", "1 mo.", "Tom Stone", "Male", "hey whatsupp", "37 y.o", "", "https://storage.example/app/public/images/users/142d19f0-8efa-466f-b912-f11965bab70c.jpeg", "", "", "", 1, tags5, tagsImg5, values5, valuesImg5, "", "", "1 km", "", "", 0));


            // The left-swipe flag is set before the list is handed over and the fragment
            // refreshed, so a refresh triggered below already sees it. Only this method sets it.
            FlingCardListener.setCanSwipeLeft(false);


            ((MyApplication) getApplication()).setCardModels(this.array);


            // The fragment is refreshed only when all four conditions hold. The null check comes
            // before isVisible and isResumed, so short-circuiting keeps those calls off a null
            // instance. If any condition fails, the new list is still stored on the application,
            // but usersForSwipeFromActivity is not called from here.
            if (whichFragment == 1 && cardsFragment.getInstance() != null && cardsFragment.getInstance().isVisible() && cardsFragment.getInstance().isResumed()) {
                cardsFragment.getInstance().usersForSwipeFromActivity();
            }

        }
    }

    /**
     * This builds the same five cards as fakeCardsSwipe, in the same order, but only reassigns the
     * array field. It does not check the hidden-profile preference, set the swipe flag, publish to
     * the application or refresh the fragment.
     */
    public void fakeCardsSwipe2() {


        ArrayList<String> tags1 = new ArrayList<>();
        ArrayList<String> values1 = new ArrayList<>();
        ArrayList<String> tagsImg1 = new ArrayList<>();
        ArrayList<String> valuesImg1 = new ArrayList<>();

        array = new ArrayList<>();


        tags1.add("Smart");
        tagsImg1.add("hashtag_icon_smart");
        tags1.add("Cheerful");
        tagsImg1.add("hashtag_icon_cheerful");
        tags1.add("Crazy cute");
        tagsImg1.add("hashtag_icon_crazycute");
        tags1.add("Joyful");
        tagsImg1.add("hashtag_icon_joyful");

        values1.add("Social awareness");
        valuesImg1.add("hashtag_icon_aye");
        values1.add("Family-oriented");
        valuesImg1.add("hashtag_icon_heart");
        values1.add("Ambition");
        valuesImg1.add("hashtag_icon_ambition");

        array.add(new CardModel("Matrixverse", "Dog",
                "https://storage.example/app/public/images/pets/e3f9a81a-1699-4264-911c-c154e6b87988.png",
                "", "", "", 1, "Akbash", "Boy", "Hello from outside", "2 y.o", "Anna", "Female", "I don't want to be writes my info. You must guess What you think about me", "37 y.o", "", "https://storage.example/app/public/images/users/2fe96427-db9e-45e8-9370-4ac3e8244cc8.png", "", "", "", 1, tags1, tagsImg1, values1, valuesImg1, "", "", "1 km", "", "", 0));


        ArrayList<String> tags2 = new ArrayList<>();
        ArrayList<String> values2 = new ArrayList<>();
        ArrayList<String> tagsImg2 = new ArrayList<>();
        ArrayList<String> valuesImg2 = new ArrayList<>();

        tags2.add("Sniffer");
        tagsImg2.add("hashtag_icon_sniffer");
        tags2.add("Trained");
        tagsImg2.add("hashtag_icon_trainable");
        tags2.add("Clumsy");
        tagsImg2.add("hashtag_icon_clumsy");
        tags2.add("Calm");
        tagsImg2.add("hashtag_icon_calm");
        tags2.add("Cat-friendly");
        tagsImg2.add("hashtag_icon_catfriendly");
        tags2.add("Cheerful");
        tagsImg2.add("hashtag_icon_cheerful");

        values2.add("Open-minded");
        valuesImg2.add("hashtag_icon_mind");
        values2.add("Creative");
        valuesImg2.add("hashtag_icon_creative");
        values2.add("Positive");
        valuesImg2.add("hashtag_icon_sun");

        array.add(new CardModel("Pikachu", "Cat",
                "https://storage.example/app/public/images/pets/69b60fe5-46e6-4b23-8b67-fd25cfe37bff.png",
                "", "", "", 1, "American Curl", "Girl", "Meaw meaw meaw meaw", "9 mo.", "Clara", "Female", "Visual arts and fashion", "25 y.o", "", "https://storage.example/app/public/images/users/251d234e-4da9-4e6f-8ace-a311b315f0da.png", "", "", "", 1, tags2, tagsImg2, values2, valuesImg2, "", "", "2 km", "", "", 0));


        ArrayList<String> tags3 = new ArrayList<>();
        ArrayList<String> values3 = new ArrayList<>();
        ArrayList<String> tagsImg3 = new ArrayList<>();
        ArrayList<String> valuesImg3 = new ArrayList<>();

        tags3.add("Calm");
        tagsImg3.add("hashtag_icon_calm");
        tags3.add("Cat-friendly");
        tagsImg3.add("hashtag_icon_catfriendly");
        tags3.add("Cheerful");
        tagsImg3.add("hashtag_icon_cheerful");
        tags3.add("Joyful");
        tagsImg3.add("hashtag_icon_joyful");
        tags3.add("Trained");
        tagsImg3.add("hashtag_icon_trainable");

        values3.add("Creative");
        valuesImg3.add("hashtag_icon_creative");
        values3.add("Social awareness");
        valuesImg3.add("hashtag_icon_aye");
        values3.add("Family-oriented");
        valuesImg3.add("hashtag_icon_heart");

        array.add(new CardModel("Hera", "Dog",
                "https://storage.example/app/public/images/pets/dfc6c7fb-c2ce-4749-89c4-bfe21cbdf654.png",
                "", "", "", 1, "Alentejo Mastiff", "Boy", "Hello guys what you doin ?", "7 mo.", "Nina", "Female", "I like traveling, swimming and climbing.", "25 y.o", "", "https://storage.example/app/public/images/users/b86f38be-6bd4-4e77-bf30-cccac9ed34e6.png", "", "", "", 1, tags3, tagsImg3, values3, valuesImg3, "", "", "1 km", "", "", 0));

        ArrayList<String> tags4 = new ArrayList<>();
        ArrayList<String> values4 = new ArrayList<>();
        ArrayList<String> tagsImg4 = new ArrayList<>();
        ArrayList<String> valuesImg4 = new ArrayList<>();

        tags4.add("Trained");
        tagsImg4.add("hashtag_icon_trainable");
        tags4.add("Clumsy");
        tagsImg4.add("hashtag_icon_clumsy");
        tags4.add("Spoiled");
        tagsImg4.add("hashtag_icon_spoiled");
        tags4.add("Calm");
        tagsImg4.add("hashtag_icon_calm");
        tags4.add("Cat-friendly");
        tagsImg4.add("hashtag_icon_catfriendly");
        tags4.add("Cheerful");
        tagsImg4.add("hashtag_icon_cheerful");
        tags4.add("Crazy cute");
        tagsImg4.add("hashtag_icon_crazycute");
        // The list order is the order of the add calls: Matrixverse, Pikachu, Hera the dog, Bob,
        // then Hera the cat.
        tags4.add("Joyful");
        tagsImg4.add("hashtag_icon_joyful");

        values4.add("Open-minded");
        valuesImg4.add("hashtag_icon_mind");
        values4.add("Creative");
        valuesImg4.add("hashtag_icon_creative");
        values4.add("Positive");
        valuesImg4.add("hashtag_icon_sun");
        values4.add("Social awareness");
        valuesImg4.add("hashtag_icon_aye");
        values4.add("Family-oriented");
        valuesImg4.add("hashtag_icon_heart");
        array.add(new CardModel("Bob", "Dog",
                "https://storage.example/app/public/images/pets/8bf7a61b-4df7-47d2-9fc5-5a5eb70f944b.jpeg",
                "", "", "", 1, "American Bulldog", "Girl", "woof", "10 mo.", "Lena", "Female", "hey whatsupp", "24 y.o", "", "https://storage.example/app/public/images/users/0770323a-f3f0-4a67-9063-561071db6635.jpeg", "", "", "", 1, tags4, tagsImg4, values4, valuesImg4, "", "", "6 km", "", "", 0));


        ArrayList<String> tags5 = new ArrayList<>();
        ArrayList<String> values5 = new ArrayList<>();
        ArrayList<String> tagsImg5 = new ArrayList<>();
        ArrayList<String> valuesImg5 = new ArrayList<>();

        tags5.add("Trained");
        tagsImg5.add("hashtag_icon_trainable");
        tags5.add("Clumsy");
        tagsImg5.add("hashtag_icon_clumsy");
        tags5.add("Spoiled");
        tagsImg5.add("hashtag_icon_spoiled");
        tags5.add("Calm");
        tagsImg5.add("hashtag_icon_calm");
        tags5.add("Cat-friendly");
        tagsImg5.add("hashtag_icon_catfriendly");
        tags5.add("Cheerful");
        tagsImg5.add("hashtag_icon_cheerful");
        tags5.add("Crazy cute");
        tagsImg5.add("hashtag_icon_crazycute");
        tags5.add("Joyful");
        tagsImg5.add("hashtag_icon_joyful");

        values5.add("Open-minded");
        valuesImg5.add("hashtag_icon_mind");
        values5.add("Creative");
        valuesImg5.add("hashtag_icon_creative");
        values5.add("Positive");
        valuesImg5.add("hashtag_icon_sun");
        values5.add("Social awareness");
        valuesImg5.add("hashtag_icon_aye");
        values5.add("Family-oriented");
        valuesImg5.add("hashtag_icon_heart");
        array.add(new CardModel("Hera", "Cat",
                "https://storage.example/app/public/images/pets/37c55cb9-e473-47f0-b17d-382a76928c30.jpeg",
                "", "", "", 1, "American Curl", "Boy", "Meaw meaw meaw meaw", "1 mo.", "Tom Stone", "Male", "hey whatsupp", "37 y.o", "", "https://storage.example/app/public/images/users/142d19f0-8efa-466f-b912-f11965bab70c.jpeg", "", "", "", 1, tags5, tagsImg5, values5, valuesImg5, "", "", "1 km", "", "", 0));

    }


}
