/*
 * Shows the chat tab: a horizontal strip of matched pets, a list of conversations and a tips pager
 * that advances by itself. onCreateView binds the views, asks MainActivity to reload matches and
 * likes when more than three seconds have passed since the last reload, paints the headers with
 * gradients and then calls updateChatAndMatches. That method reads the match and chat lists held
 * by MyApplication and rebuilds both sections from them. Other code can repeat it through
 * getInstance. Tapping an entry copies its details into intent extras and preferences before
 * ChatActivity opens, while onResume and onPause start and stop the pager's timer.
 */
package com.evbelix.api.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.evbelix.api.R;
import com.evbelix.api.activities.ChatActivity;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.adapters.ConversationsAdapter;
import com.evbelix.api.adapters.CustomAdapter6;
import com.evbelix.api.adapters.ViewPagerAdapter3;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * Keeps the most recently created instance in a static field so code outside the fragment can
 * refresh its match and chat sections.
 */
public class chatFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Base address for pet pictures; each match's image file name is appended to it when the strip
     * is built.
     */
    private static final String PET_IMAGE_URL = "https://pet-images.example/app/public/images/pets/";
    private String mParam1;
    private String mParam2;
    private LinearLayout linearLayout;
    private ListView list;
    /**
     * Set in onCreateView and returned by getInstance, so it stays null until a view has been
     * created.
     */
    static chatFragment activityA;
    TextView cuzYourSniffer;
    HorizontalScrollView fgfgfgfgfgf;

    /**
     * Both lists are read again from MyApplication on every updateChatAndMatches call, so these
     * fields hold whatever the application returned most recently.
     */
    private ArrayList<MatchesModel> matches;
    private ArrayList<MatchesModel> chats;

    private ArrayList<MatchesModel> conversationModels = new ArrayList<>();

    private String[] brands = {"apple","blackberry","Nokia","samsung","windows","infinix","lenovo","HTC"};

    private int[] images = {R.drawable.d,R.drawable.dog1,R.drawable.donkey,R.drawable.d,
            R.drawable.g,R.drawable.dog1,R.drawable.donkey,R.drawable.d};

    LottieAnimationView lottieAnimationView8;
    View view;
    LayoutInflater layoutInflater;

    Context context;
    private PreferenceManager preferenceManager;
    private LinearLayout fragment33;

    // viewPager
    ViewPager mViewPager;
    // Creating Object of ViewPagerAdapter
    ViewPagerAdapter3 mViewPagerAdapter;
    /**
     * Parallel to texts: four images and four captions, passed together to ViewPagerAdapter3 so
     * page i shows images3[i] with texts[i].
     */
    int []images3={
            R.drawable.ic_group_chat_1,
            R.drawable.ic_group_chat2,
            R.drawable.ic_chat3,
            R.drawable.ic_chat4
    };
    String []texts={
            "Use a great profile picture, make sure it’s appropriate",
            "Use the right hashtags",
            "Still didn’t fill out the ‘About Me’ part?\n" +
                    "Keep it short and simple",
            "If you have any problems\n" +
                    "feel free to report them"
    };
    /**
     * Pager position that the runnable sets; it wraps back to 0 once it reaches the adapter's
     * count.
     */
    int page=0;//page is a variable that keeps incrementing every time the runnable runs
    //timer
    //The duration in milliseconds between two Runnable task execution
    private int delay = 2000;
    //The handler to repeatedly execute  Runnable tasks
    private Handler handler;


    public chatFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both values in the arguments bundle rather than in fields, because the framework
     * restores arguments when it recreates the fragment through the empty constructor.
     */
    public static chatFragment newInstance(String param1, String param2) {
        chatFragment fragment = new chatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor; the two
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the context from the parent container that the view will be inflated into.
        context=container.getContext();
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_chat, container, false);
        // Records this instance for getInstance before any of the setup below runs.
        activityA=this;

        preferenceManager=new PreferenceManager(requireActivity().getApplicationContext());

        fragment33=view.findViewById(R.id.fragment33);
        lottieAnimationView8=view.findViewById(R.id.b8);
        list=view.findViewById(R.id.listView);
        cuzYourSniffer=view.findViewById(R.id.cuzYourSniffer);
        linearLayout=view.findViewById(R.id.linear1);
        fgfgfgfgfgf=view.findViewById(R.id.fgfgfgfgfgf);
        fgfgfgfgfgf.setVisibility(View.VISIBLE);


        // Starts the match strip empty before updateChatAndMatches fills it.
        linearLayout.removeAllViews();


        // These null checks keep a missing list from overwriting the fields, although
        // updateChatAndMatches reads both again at the end of this method.
        if(((MyApplication)requireActivity().getApplication()).getChats()!=null){
            chats=((MyApplication)requireActivity().getApplication()).getChats();
        }

        if(((MyApplication)requireActivity().getApplication()).getMatches()!=null){
            matches=((MyApplication)requireActivity().getApplication()).getMatches();
        }

        // Current time in whole seconds, compared with the timestamp saved at the previous reload.
        int kek=(int)(System.currentTimeMillis()/1000);
        int kek2=preferenceManager.getInt("KEY_TEMP_TIME_FOR_CHAT_FRAGMENT");

        CircleIndicator indicator = view.findViewById(R.id.indicator);
        //this is the pager the indicator is showing
        mViewPager = view.findViewById(R.id.viewPagerMaina);

        //creating our adapter
        mViewPagerAdapter =new ViewPagerAdapter3(getActivity().getApplication(), images3, texts);

        //adding the adapter to pager
        mViewPager.setAdapter(mViewPagerAdapter);

        //creating the handler
        handler = new Handler();

        //linking indicator
        indicator.setViewPager(mViewPager);


        // reload matches and likes if more than 3 seconds passed since the last reload
        if(kek>kek2+3){

            // Reached only when more than three whole seconds have passed. For example, with a
            // stored value of 1000, a time of 1004 reloads and 1003 does not. The new timestamp is
            // saved before the MainActivity calls, so a view recreated within that window skips
            // the reload.
            String currentActivePetGuide=preferenceManager.getString("currentActivePetGuide");
            preferenceManager.putInt("KEY_TEMP_TIME_FOR_CHAT_FRAGMENT",kek);


                ((MainActivity)requireActivity()).userMatches5WithoutUserInfo(currentActivePetGuide);
                ((MainActivity)requireActivity()).userLikes(currentActivePetGuide);

        }

        // The animation repeats five times after its first play and runs over its full progress
        // range at normal speed. It stays on screen until a non-empty chat list hides it.
        lottieAnimationView8.setRepeatCount(5);

        lottieAnimationView8.setMinAndMaxProgress(0.0f,1.0f);
        lottieAnimationView8.setSpeed(1f);
        lottieAnimationView8.playAnimation();


        // The view has not been laid out yet, so getWidth returns 0 here; only the layout-params
        // height carries a real value.
        System.out.println("width and height "+fragment33.getLayoutParams().height+" "+ fragment33.getWidth());


        Log.i("ralf "," ");
        Log.i("ralf "," ");
        Log.i("ralf ","**************************************** fragment3 ***************************************************");


        // The gradient ends at the measured width of the label text divided by 1.1, so a text 220
        // px wide reaches the second colour at 200 px. CLAMP keeps the remaining glyphs in the end
        // colour.
        TextView testTextOrange =  view.findViewById(R.id.newSniffers);
        TextPaint textPaint = testTextOrange.getPaint();
        String text = "new Sniffers";
        float width = textPaint.measureText(text);


        Shader textShader2 = new LinearGradient(0, 0, (float)(width/1.1), testTextOrange.getTextSize(),
                new int[]{
                        Color.parseColor("#731FBB"),
                        Color.parseColor("#2AC5DE"),
                }, null, Shader.TileMode.CLAMP);
        testTextOrange.getPaint().setShader(textShader2);



        // Same gradient with a divisor of 1.3, so a label 260 px wide reaches the end colour at
        // 200 px.
        TextView testTextOrange2 =  view.findViewById(R.id.messageGradiant);
        TextPaint textPaint2 = testTextOrange2.getPaint();
        String text2= "Messages";
        float width2 = textPaint2.measureText(text2);


        Shader textShader3 = new LinearGradient(0, 0, (float)(width2/1.3), testTextOrange2.getTextSize(),
                new int[]{
                        Color.parseColor("#731FBB"),
                        Color.parseColor("#2AC5DE"),
                }, null, Shader.TileMode.CLAMP);
        testTextOrange2.getPaint().setShader(textShader3);

        // Same technique for the placeholder line shown while there are no matches, with a divisor
        // of 1.2.
        TextPaint textPaint3 = cuzYourSniffer.getPaint();
        String text3= "Keep calm cuz your SNIFFS is on the way!";
        float width3 = textPaint3.measureText(text3);


        Shader textShader4 = new LinearGradient(0, 0, (float)(width3/1.2), cuzYourSniffer.getTextSize(),
                new int[]{
                        Color.parseColor("#731FBB"),
                        Color.parseColor("#2AC5DE"),
                }, null, Shader.TileMode.CLAMP);
        cuzYourSniffer.getPaint().setShader(textShader4);

        // Runs last because it uses every view bound above and hides the placeholders once data
        // exists.
        updateChatAndMatches();


        return view;
    }

    /**
     * Must run after onCreateView, since it uses the view, list and placeholder fields set there.
     * requireActivity throws IllegalStateException if the fragment is not attached. When a list is
     * null or empty, its section is left untouched, so the animation or the placeholder text stays
     * visible.
     */
    public  void  updateChatAndMatches(){

        // get matches and chats again
        this.matches= ((MyApplication)requireActivity().getApplication()).getMatches();
        this.chats= ((MyApplication)requireActivity().getApplication()).getChats();



        if(chats != null){
            if (chats.size() != 0) {
                // This final local shadows the field so the click listener keeps the list from
                // this call even if the field is reassigned by a later refresh.
                final ArrayList<MatchesModel> chats = this.chats;
                // Swaps the waiting animation for the list once at least one chat exists.
                lottieAnimationView8.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);

                final ConversationsAdapter adapter = new ConversationsAdapter(getActivity(),chats);
                CustomAdapter6 adapter1 = new CustomAdapter6(getActivity(),chats);
                // Setting a new adapter on each call replaces the one from any earlier refresh.
                list.setAdapter(adapter);
                // position indexes the same list the adapter was given, captured when this call
                // ran.
                AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        // ChatActivity receives the tapped chat's pet, sitter, match and block
                        // details under these fixed extra keys.
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        // Add the details to the Intent
                        intent.putExtra("opposite_pet_image", chats.get(position).getPetImage());
                        intent.putExtra("opposite_pet_name", chats.get(position).getUserOppsitePetName());
                        intent.putExtra("opposite_sitter_name", chats.get(position).getUserOppsiteSitterName());
                        intent.putExtra("user_match_guid", chats.get(position).getUserMatchGuide());
                        intent.putExtra("user_own_pet_guid", chats.get(position).getUserOwnPetGuid());
                        intent.putExtra("user_opposite_pet_guid", chats.get(position).getUserOppsiteGuid());
                        intent.putExtra("user_opposite_pet_name", chats.get(position).getUserOppsitePetName());
                        intent.putExtra("senderUid", chats.get(position).getSenderUid());
                        intent.putExtra("senderFcm", chats.get(position).getSenderFcmToken());
                        intent.putExtra("receiverUid", chats.get(position).getReceiverUid());
                        intent.putExtra("receiverFcm", chats.get(position).getReceiverFcmToken());
                        intent.putExtra("oppositeUserGuid_new", chats.get(position).getUserGuid());
                        intent.putExtra("oppositeUserToken_new", chats.get(position).getToken());
                        intent.putExtra("ownBlock", chats.get(position).getOwnBlock());
                        intent.putExtra("oppositeBlock", chats.get(position).getOppositeBlock());
                        intent.putExtra("directMessage", chats.get(position).getDirect_message());
                        intent.putExtra("userOppsiteUserID", chats.get(position).getUserOppsiteUserID());

                        // Also saves the sender and receiver ids and tokens under fixed preference
                        // keys. Each tap overwrites the values written by any earlier tap.
                        preferenceManager.putString("fromId",chats.get(position).getSenderUid());
                        preferenceManager.putString("deneme25Senderfcm",chats.get(position).getSenderFcmToken());
                        preferenceManager.putString("toId",chats.get(position).getReceiverUid());
                        preferenceManager.putString("deneme25Receiverfcm",chats.get(position).getReceiverFcmToken());
                        preferenceManager.putString("previewUserOppositePetGuid",chats.get(position).getUser_opposite_pet_guid());

                        // Each array is sized from its list and filled index by index. An empty
                        // list gives an empty array, and the getter must return a non-null list
                        // because size() is called on it.
                        String[]petHashtagTitles=new String[chats.get(position).getPetHashtagTitles().size()];
                        for (int i=0;i<chats.get(position).getPetHashtagTitles().size();i++){
                            petHashtagTitles[i]=chats.get(position).getPetHashtagTitles().get(i);
                        }
                        String[]petHashtagIcons=new String[chats.get(position).getPetHashtagIcons().size()];
                        for (int i=0;i<chats.get(position).getPetHashtagIcons().size();i++){
                            petHashtagIcons[i]=chats.get(position).getPetHashtagIcons().get(i);
                        }
                        String[]sitterHashtagTitles=new String[chats.get(position).getSitterHashtagTitles().size()];
                        for (int i=0;i<chats.get(position).getSitterHashtagTitles().size();i++){
                            sitterHashtagTitles[i]=chats.get(position).getSitterHashtagTitles().get(i);
                        }
                        String[]sitterHashtagIcons=new String[chats.get(position).getSitterHashtagIcons().size()];
                        for (int i=0;i<chats.get(position).getSitterHashtagIcons().size();i++){
                            sitterHashtagIcons[i]=chats.get(position).getSitterHashtagIcons().get(i);
                        }

                        // Records the tapped index and the source screen before startActivity.
                        // This index belongs to the chat list, while the strip below stores an
                        // index into the match list under the same key.
                        preferenceManager.putInt("positionTemporary",position);
                        preferenceManager.putString("cameFrom","chatFragment");
                        startActivity(intent);

                        System.out.println("ralf property " +position);

                    }
                };
                list.setOnItemClickListener(itemClickListener);

            }

        }

        // Rebuilds the match strip with one inflated item per match, in list order.
        if (matches != null) {
            if (matches.size() != 0) {
                final ArrayList<MatchesModel> matches = this.matches;
                // The strip is found again and cleared, so repeated refreshes do not stack
                // duplicate items.
                linearLayout = view.findViewById(R.id.linear1);
                linearLayout.removeAllViews();

                for (int j = 0; j < matches.size(); j++) {
                    // Hides the placeholder text as soon as there is at least one match.
                    cuzYourSniffer.setVisibility(View.GONE);

                    // Inflated with attachToRoot false so the item gets layout params from the
                    // strip, and it is added explicitly at the end of the loop.
                    View v = LayoutInflater.from(getActivity()).inflate(R.layout.text, linearLayout, false);


                    ImageView iv = v.findViewById(R.id.iv);
                    ImageView starImage = v.findViewById(R.id.starImage);
                    TextView textView= v.findViewById(R.id.greeting_tv1);
                    // Glide loads the image from the base address plus the match's file name, so a
                    // file named a.jpg is requested at the base address followed by a.jpg.
                    Glide.with(getContext())
                            .load(PET_IMAGE_URL + matches.get(j).getPetImage())
                            .into(iv);
                    textView.setText(matches.get(j).getPetName());

                    System.out.println("timo " + PET_IMAGE_URL + matches.get(j).getPetImage());


                    // Copies j into an effectively final variable so the anonymous listener can
                    // capture it. The listener indexes the list captured when this strip was
                    // built.
                    int finalJ = j;

                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            System.out.println("ralf " + matches.get(finalJ).getPetImage());
                            Intent intent = new Intent(getContext(), ChatActivity.class);
                            // Add the details to the Intent
                            intent.putExtra("opposite_pet_image", matches.get(finalJ).getPetImage());
                            intent.putExtra("opposite_pet_name", matches.get(finalJ).getUserOppsitePetName());
                            intent.putExtra("opposite_sitter_name", matches.get(finalJ).getUserOppsiteSitterName());
                            intent.putExtra("user_match_guid", matches.get(finalJ).getUserMatchGuide());
                            intent.putExtra("user_own_pet_guid", matches.get(finalJ).getUserOwnPetGuid());
                            intent.putExtra("user_opposite_pet_guid", matches.get(finalJ).getUserOppsiteGuid());
                            intent.putExtra("user_opposite_pet_name", matches.get(finalJ).getUserOppsitePetName());
                            intent.putExtra("senderUid", matches.get(finalJ).getSenderUid());
                            intent.putExtra("senderFcm", matches.get(finalJ).getSenderFcmToken());
                            intent.putExtra("receiverUid", matches.get(finalJ).getReceiverUid());
                            intent.putExtra("receiverFcm", matches.get(finalJ).getReceiverFcmToken());
                            intent.putExtra("oppositeUserGuid_new", matches.get(finalJ).getUserGuid());
                            intent.putExtra("oppositeUserToken_new", matches.get(finalJ).getToken());
                            intent.putExtra("ownBlock", matches.get(finalJ).getOwnBlock());
                            intent.putExtra("oppositeBlock", matches.get(finalJ).getOppositeBlock());
                            intent.putExtra("directMessage", matches.get(finalJ).getDirect_message());

                            preferenceManager.putString("fromId",matches.get(finalJ).getSenderUid());
                            preferenceManager.putString("deneme25Senderfcm",matches.get(finalJ).getSenderFcmToken());
                            preferenceManager.putString("toId",matches.get(finalJ).getReceiverUid());
                            preferenceManager.putString("deneme25Receiverfcm",matches.get(finalJ).getReceiverFcmToken());
                            intent.putExtra("userOppsiteUserID", matches.get(finalJ).getUserOppsiteUserID());

                            String[]petHashtagTitles=new String[matches.get(finalJ).getPetHashtagTitles().size()];
                            for (int i=0;i<matches.get(finalJ).getPetHashtagTitles().size();i++){
                                petHashtagTitles[i]=matches.get(finalJ).getPetHashtagTitles().get(i);
                            }
                            String[]petHashtagIcons=new String[matches.get(finalJ).getPetHashtagIcons().size()];
                            for (int i=0;i<matches.get(finalJ).getPetHashtagIcons().size();i++){
                                petHashtagIcons[i]=matches.get(finalJ).getPetHashtagIcons().get(i);
                            }
                            String[]sitterHashtagTitles=new String[matches.get(finalJ).getSitterHashtagTitles().size()];
                            for (int i=0;i<matches.get(finalJ).getSitterHashtagTitles().size();i++){
                                sitterHashtagTitles[i]=matches.get(finalJ).getSitterHashtagTitles().get(i);
                            }
                            String[]sitterHashtagIcons=new String[matches.get(finalJ).getSitterHashtagIcons().size()];
                            for (int i=0;i<matches.get(finalJ).getSitterHashtagIcons().size();i++){
                                sitterHashtagIcons[i]=matches.get(finalJ).getSitterHashtagIcons().get(i);
                            }

                            // Stores the strip index, which points into the match list rather than
                            // the chat list.
                            preferenceManager.putInt("positionTemporary",finalJ);
                            preferenceManager.putString("cameFrom","chatFragment");
                            startActivity(intent);

                        }
                    });

                    // Items are appended in loop order, so the strip shows matches in the same
                    // order as the list.
                    linearLayout.addView(v);

                }

            }
        }


    }
    /**
     * Returns the instance recorded in onCreateView, or null if no view has been created yet.
     */
    public static chatFragment getInstance(){
        return   activityA;
    }


    @Override
    public void onResume() {
        // The first automatic page change happens one delay, 2000 ms, after the fragment becomes
        // visible.
        super.onResume();

        //start handler as activity become visible
        handler.postDelayed(runnable, delay);
    }

    /**
     * Each tick increments page until it equals the adapter count and then resets it to 0. With a
     * count of 4, successive ticks set page to 1, 2, 3, 4 and then 0.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if(mViewPagerAdapter.getCount()==page){
                page=0;
            }else{
                page++;
            }
            mViewPager.setCurrentItem(page, true);
            // Reposting itself keeps the loop running every delay until onPause removes it.
            handler.postDelayed(this, delay);
        }
    };

    @Override
    public void onPause() {
        super.onPause();

        // Removing the callback pairs with the post in onResume. Without it, each resume would
        // start another chain alongside the old one, so the pager would advance more than once per
        // delay.
        handler.removeCallbacks(runnable); //stop handler when activity not visible

    }
}
