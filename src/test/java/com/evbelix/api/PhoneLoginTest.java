/*
 * Robolectric tests that walk the phone-number login from the login chooser through the number
 * screen and the SMS-code screen to whichever screen follows. The checks cover shared preferences,
 * the Firebase current user, the Firestore user document and the HTTP calls the test backend
 * recorded. submitNumber and enterCode each drive one screen and hand back the intent it started,
 * which the test then builds into the next activity. Every test draws a fresh random number from
 * newNumber and filters the backend's call log by that number, so calls left by other tests do not
 * count. The limit test relies on the submit count and time the number screen keeps in preferences
 * between screens.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.chaos.view.PinView;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.NewLoginWithNumberActivity;
import com.evbelix.api.activities.NewOTP_Activity;
import com.evbelix.api.activities.NewRegisterPetNameActivity;
import com.evbelix.api.activities.NewRegisterSitterNameActivity;
import com.evbelix.api.countryCodePickerLibrary.CountryCodePicker;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Log in or sign up with a phone number and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * Base address of the test backend; createAccount and callsWith build every request by
     * appending a path to it.
     */
    private static final String BACKEND = "https://api.backend.example";
    /**
     * Unseeded, so each run draws different numbers; two tests collide only if they draw the same
     * one of 100,000,000 suffixes.
     */
    private static final Random RANDOM = new Random();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same Robolectric application as the activities, so it reads exactly what the
     * screens write.
     */
    private final PreferenceManager preferences = new PreferenceManager(app);

    @Before
    public void setUp() {
        // Runs before each test, before any activity is built; the tests depend on the state
        // TestHost prepares.
        TestHost.prepare();
    }

    @Test
    public void newNumberSignsUpWithTheSmsCodeAndOpensTheOwnersName() throws IOException {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The chooser's first data fetch sets this flag; assertTrue fails if it is not set within
        // 20 seconds.
        assertTrue(TestHost.idleUntil(
                () -> Boolean.TRUE.equals(preferences.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")), 20000));
        TestHost.tap(login.findViewById(R.id.loginWithNumberButton_NewLoginActivity));
        // The login button only opens the privacy dialog; its continue button is what starts the
        // number screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTextViewPrivacy).performClick();
        // getNextStartedActivity removes the intent from the queue, so each started screen is read
        // only once.
        Intent numberScreen = shadowOf(login).getNextStartedActivity();
        assertEquals(NewLoginWithNumberActivity.class.getName(), numberScreen.getComponent().getClassName());

        String number = newNumber();
        Intent codeScreen = submitNumber(numberScreen, number);
        // For a number with no account, the number screen records a sign-up before any code is
        // entered.
        assertEquals("CameForSignUp", preferences.getString("cameFrom"));
        NewOTP_Activity otp = Robolectric.buildActivity(NewOTP_Activity.class, codeScreen).setup().get();
        // issuedCode must be read after submitNumber, because the number submission is what issues
        // the code.
        Intent next = enterCode(otp, issuedCode());

        assertEquals(NewRegisterSitterNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OTP_Activity", preferences.getString("cameFrom"));
        assertEquals("phone_login", preferences.getString("NEW_KEY_REGISTER_LOGIN_TYPE"));
        assertEquals(number, preferences.getString("registerUserPhoneNumber"));
        // The dialling code is stored without its plus sign, while the combined key holds the
        // country's short name and the plus form.
        assertEquals("90", preferences.getString("registerUserPhoneCode"));
        assertEquals("TR +90", preferences.getString("countryShortNameAndCode"));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The Firebase user's number joins "+90" and the ten digits, for example "+905312345678".
        assertEquals("+90" + number, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertEquals(uid, preferences.getString("currentUserUid"));
        // The same Firebase uid is stored under both keys.
        assertEquals(uid, preferences.getString("registerUserGoogleToken"));
        // the Firestore user document, then the messaging token
        assertTrue(TestHost.idleUntil(() -> preferences.getString("registerUserFcmToken") != null, 10000));
        // isOnline is stored as the string "0", not as a number.
        assertEquals("0", firestoreUser(uid).getString("isOnline"));
        // onlyCallWith also asserts that the check ran exactly once for this number; the next line
        // shows sign-up never calls the login endpoint.
        JsonObject sent = onlyCallWith("/mobile/checkUserPhoneAndPet", number);
        assertEquals("TR +90", sent.get("phonecode").getAsString());
        assertEquals(0, callsWith("/mobile/loginWithNumber", number).size());
    }

    @Test
    public void knownNumbersLogInWithTheServersTokenAndOpenThePetNameOrMain() throws IOException {
        String withoutPet = newNumber();
        // Seeding the account before submitting makes the number screen take the login path, not
        // sign-up.
        JsonObject owner = createAccount(withoutPet, false);
        NewOTP_Activity otp = Robolectric.buildActivity(NewOTP_Activity.class,
                submitNumber(new Intent(app, NewLoginWithNumberActivity.class), withoutPet)).setup().get();
        // The login branch is chosen and the server's fuid is stored before the code is even
        // typed.
        assertEquals("CameForLoginWithoutPet", preferences.getString("cameFrom"));
        assertTrue(preferences.getBoolean("addNewPet"));
        assertEquals(owner.get("fuid").getAsString(), preferences.getString("currentUserUid"));
        Intent petName = enterCode(otp, issuedCode());

        assertEquals(NewRegisterPetNameActivity.class.getName(), petName.getComponent().getClassName());
        // After a login the server's token and user_guid are stored under "token" and "userGuide".
        assertEquals(owner.get("token").getAsString(), preferences.getString("token"));
        assertEquals(owner.get("user_guid").getAsString(), preferences.getString("userGuide"));

        String withPet = newNumber();
        JsonObject petOwner = createAccount(withPet, true);
        otp = Robolectric.buildActivity(NewOTP_Activity.class,
                submitNumber(new Intent(app, NewLoginWithNumberActivity.class), withPet)).setup().get();
        // The seeded pet sends this login down the with-pet branch, which ends on MainActivity.
        assertEquals("CameForLoginWithPet", preferences.getString("cameFrom"));
        Intent main = enterCode(otp, issuedCode());

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(petOwner.get("token").getAsString(), preferences.getString("token"));
        assertEquals(petOwner.get("user_guid").getAsString(), preferences.getString("userGuide"));
        // A login with a pet leaves "NewOTP_Activity" here, while a sign-up leaves "OTP_Activity".
        assertEquals("NewOTP_Activity", preferences.getString("cameFrom"));
        // MainActivity reads the account's user info and makes its pet the current one
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Passes once the stored active pet equals the pet_guid that createAccount returned.
        assertTrue(TestHost.idleUntil(() -> petOwner.get("pet_guid").getAsString()
                .equals(preferences.getString("currentActivePetGuide")), 20000));
        assertEquals("Rex", preferences.getString("currentPetName"));
        // createAccount sends only the name "Rex", so the breed comes from the backend's own
        // account seeding.
        assertEquals("Beagle", preferences.getString("currentPetBreed"));
    }

    @Test
    public void wrongCodeStaysWithItsToastAndTheRightOneStillSignsIn() {
        NewOTP_Activity otp = Robolectric.buildActivity(NewOTP_Activity.class,
                submitNumber(new Intent(app, NewLoginWithNumberActivity.class), newNumber())).setup().get();
        String code = issuedCode();
        // Adding one modulo 1,000,000 always gives a different six-digit code, for example
        // "123456" becomes "123457" and "999999" wraps to "000000"; parseInt assumes the code is
        // all digits.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);

        // Null means no screen started within enterCode's three seconds.
        assertNull(enterCode(otp, wrong));
        assertEquals("Please enter correct code and try again.", ShadowToast.getTextOfLatestToast());
        // A wrong code empties the PIN field.
        assertEquals("", ((PinView) otp.findViewById(R.id.pinView_activity_otp)).getText().toString());

        // The same OTP activity still accepts the right code after a failed attempt.
        Intent next = enterCode(otp, code);
        assertEquals(NewRegisterSitterNameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void impossibleNumberStaysInactiveAndSubmissionsAreLimited() throws IOException {
        NewLoginWithNumberActivity screen = Robolectric.buildActivity(NewLoginWithNumberActivity.class).setup().get();
        ((CountryCodePicker) screen.findViewById(R.id.countryCodePicker_NewLoginWithNumberActivity)).setCountryForNameCode("TR");
        ((EditText) screen.findViewById(R.id.phoneNumberEditText_NewLoginWithNumberActivity)).setText("53211");
        screen.findViewById(R.id.continueButton_NewLoginWithNumberActivity).performClick();
        assertEquals(app.getString(R.string.enter_phone_number_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // six tries go to the server; the seventh within ten minutes is refused
        String number = newNumber();
        for (int i = 1; i <= 6; i++) {
            // Each call goes through submitNumber, which asserts that the OTP screen started, so
            // all six tries must succeed.
            submitNumber(new Intent(app, NewLoginWithNumberActivity.class), number);
        }
        NewLoginWithNumberActivity again = Robolectric.buildActivity(NewLoginWithNumberActivity.class).setup().get();
        // Nothing is typed before this click; the screen refuses on the count it kept in
        // preferences across screens.
        again.findViewById(R.id.continueButton_NewLoginWithNumberActivity).performClick();
        // With a condition that is never true, this only runs pending work for 300 ms so the toast
        // can appear.
        TestHost.idleUntil(() -> false, 300);
        assertEquals(app.getString(R.string.please_try_again_later_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
        // The refused try never reached the server, so the count is still six.
        assertEquals(6, callsWith("/mobile/checkUserPhoneAndPet", number).size());

        // eleven minutes after the first try, one more goes through
        preferences.putInt("KEY_LOCAL_PHONE_NUMBER_ENTER_TIME", preferences.getInt("KEY_LOCAL_PHONE_NUMBER_ENTER_TIME") - 11);
        submitNumber(new Intent(app, NewLoginWithNumberActivity.class), number);
        assertEquals(7, callsWith("/mobile/checkUserPhoneAndPet", number).size());
    }

    // ---- the screens ----

    /** Picks Turkey, types the number (unless the screen restored it) and continues; returns the OTP screen's intent. */
    private Intent submitNumber(Intent intent, String number) {
        NewLoginWithNumberActivity screen = Robolectric.buildActivity(NewLoginWithNumberActivity.class, intent).setup().get();
        EditText field = screen.findViewById(R.id.phoneNumberEditText_NewLoginWithNumberActivity);
        // A screen that restored the number is left as it is; otherwise it is set to Turkey before
        // the number is typed.
        if (!number.equals(field.getText().toString())) {
            ((CountryCodePicker) screen.findViewById(R.id.countryCodePicker_NewLoginWithNumberActivity)).setCountryForNameCode("TR");
            field.setText(number);
        }
        screen.findViewById(R.id.continueButton_NewLoginWithNumberActivity).performClick();
        // A one-element array lets the lambda hand the intent out; polling stops at the first
        // started activity or after 10 seconds.
        Intent[] next = new Intent[1];
        assertTrue(TestHost.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000));
        assertEquals(NewOTP_Activity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Types the code and continues; the next screen's intent, or null when the screen stays. */
    private static Intent enterCode(NewOTP_Activity otp, String code) {
        // Runs pending work for 100 ms first, so the screen has finished setting up before the
        // code is typed.
        TestHost.idleUntil(() -> false, 100);
        ((PinView) otp.findViewById(R.id.pinView_activity_otp)).setText(code);
        otp.findViewById(R.id.continueButton_NewOTP_Activity).performClick();
        Intent[] next = new Intent[1];
        // Nothing is asserted here, so a screen that stays yields null after three seconds instead
        // of failing.
        TestHost.idleUntil(() -> (next[0] = shadowOf(otp).getNextStartedActivity()) != null, 3000);
        return next[0];
    }

    /** The code the Firebase Auth stand-in "sent" by SMS. */
    private static String issuedCode() {
        // Null when no verification has issued a code yet, which fails the test.
        String code = PhoneAuthProvider.lastIssuedCode();
        assertNotNull(code);
        return code;
    }

    /** A Turkish mobile number (10 digits) no test has used. */
    private static String newNumber() {
        // "53" plus eight zero-padded digits always makes ten digits, for example a draw of 4521
        // gives "5300004521".
        return "53" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    private static DocumentSnapshot firestoreUser(String uid) {
        // Fetches the whole users collection, then scans it for the uid.
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("users").get();
        assertTrue(TestHost.idleUntil(task::isComplete, 5000));
        for (DocumentSnapshot document : task.getResult().getDocuments()) {
            if (document.getId().equals(uid)) {
                return document;
            }
        }
        // Reached only when no document has this uid.
        throw new AssertionError("no Firestore users/" + uid);
    }

    // ---- the backend stand-in ----

    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Seeds an account with phonecode "90" without the plus sign; with a pet, only its name is
     * sent. Tests read fuid, token, user_guid and pet_guid from the reply, and anything other than
     * HTTP 200 fails the test.
     */
    private static JsonObject createAccount(String number, boolean withPet) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", number);
        body.addProperty("phonecode", "90");
        if (withPet) {
            JsonObject pet = new JsonObject();
            pet.addProperty("name", "Rex");
            body.add("pet", pet);
        }
        Request request = new Request.Builder().url(BACKEND + "/__test__/accounts")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The bodies of the app's calls to path that name this phone number (phone_number or phoneNumber). */
    private static JsonArray callsWith(String path, String number) throws IOException {
        // The path goes into the query unencoded; the reply is an array of recorded calls.
        Request request = new Request.Builder().url(BACKEND + "/__test__/calls?path=" + path).build();
        JsonArray out = new JsonArray();
        try (Response response = HTTP.newCall(request).execute()) {
            for (JsonElement call : JsonParser.parseString(response.body().string()).getAsJsonArray()) {
                // Each call's "body" is itself a JSON string, so it is parsed a second time.
                JsonObject body = JsonParser.parseString(call.getAsJsonObject().get("body").getAsString()).getAsJsonObject();
                // Calls that have neither field are skipped, and an empty array comes back when
                // nothing matches.
                JsonElement sent = body.has("phone_number") ? body.get("phone_number") : body.get("phoneNumber");
                if (sent != null && number.equals(sent.getAsString())) {
                    out.add(body);
                }
            }
        }
        return out;
    }

    private static JsonObject onlyCallWith(String path, String number) throws IOException {
        JsonArray calls = callsWith(path, number);
        // Fails unless exactly one matching call was recorded.
        assertEquals(1, calls.size());
        return calls.get(0).getAsJsonObject();
    }
}
