/*
 * Declares the Retrofit interface through which the app reaches its backend, with each method
 * mapped to one POST endpoint, almost all under /mobile/. Retrofit generates the implementation
 * when the interface is passed to Retrofit.create. The body objects, whose type names end in
 * Response, are turned into JSON by the Gson converter, and each reply is parsed into the Model,
 * List, Boolean or String type named in its Call. Each method only returns an unsent Call, which
 * the caller must execute or enqueue, and a Call runs once unless it is cloned.
 */
package com.evbelix.api.network;

import com.evbelix.api.models.BreedsModel;
import com.evbelix.api.models.CheckRegisterCodeModel;
import com.evbelix.api.models.CheckUserMailModel;
import com.evbelix.api.models.CheckUserPhoneModel;
import com.evbelix.api.models.DeletePetImageModel;
import com.evbelix.api.models.DeletePetModel;
import com.evbelix.api.models.DeleteUserImageModel;
import com.evbelix.api.models.GetAllMessagesModel;
import com.evbelix.api.models.GetAllUsersModel;
import com.evbelix.api.models.GetAllUsersWithFiltersModel;
import com.evbelix.api.models.GetCitiesModel;
import com.evbelix.api.models.GetCountryAreaCodesByShortModel;
import com.evbelix.api.models.GetCountryAreaCodesModel;
import com.evbelix.api.models.GetPaymentLinksModel;
import com.evbelix.api.models.GoogleVisionSettingsModel;
import com.evbelix.api.models.InstructionsModel;
import com.evbelix.api.models.KeysModel;
import com.evbelix.api.models.LoginWithNumberOrWithGoogleModel;
import com.evbelix.api.models.PurposesModel;
import com.evbelix.api.models.RegisterGetCodeModel;
import com.evbelix.api.models.SaveAndUpdateUserModel;
import com.evbelix.api.models.SavePetModel;
import com.evbelix.api.models.SavePetWithControlModel;
import com.evbelix.api.models.SaveUserModel;
import com.evbelix.api.models.SendDirectMessageModel;
import com.evbelix.api.models.SendWelcomeMessageModel;
import com.evbelix.api.models.SwipeActionModel;
import com.evbelix.api.models.UpdatePetModel;
import com.evbelix.api.models.UpdateUserModel;
import com.evbelix.api.models.UploadPetImageModel;
import com.evbelix.api.models.UploadUserImageModel;
import com.evbelix.api.models.UserHashtagesModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.models.UserLikesModel;
import com.evbelix.api.models.UserMatches5WithoutUserInfoModel;
import com.evbelix.api.models.UserMatchesModel;
import com.evbelix.api.models.UsersForSwipeModel;
import com.evbelix.api.responses.BlockPetResponse;
import com.evbelix.api.responses.BreedsResponse;
import com.evbelix.api.responses.ChangeActivePetResponse;
import com.evbelix.api.responses.CheckRegisterCodeResponse;
import com.evbelix.api.responses.CheckUserMailRespone;
import com.evbelix.api.responses.CheckUserPhoneResponse;
import com.evbelix.api.responses.DeleteAccountResponse;
import com.evbelix.api.responses.DeleteMatchResponse;
import com.evbelix.api.responses.DeletePetImageResponse;
import com.evbelix.api.responses.DeletePetResponse;
import com.evbelix.api.responses.DeleteUserAtUaAnimalsResponse;
import com.evbelix.api.responses.DeleteUserImageResponse;
import com.evbelix.api.responses.GetAllMessagesResponse;
import com.evbelix.api.responses.GetAllUsersResponse;
import com.evbelix.api.responses.GetAllUsersWithFiltersResponse;
import com.evbelix.api.responses.GetCitiesResponse;
import com.evbelix.api.responses.GetCountryAreaCodesByShortResponse;
import com.evbelix.api.responses.GetPaymentLinksResponse;
import com.evbelix.api.responses.HastagsResponse;
import com.evbelix.api.responses.HideProfileSwitchResponse;
import com.evbelix.api.responses.LoginWithGoogleResponse;
import com.evbelix.api.responses.LoginWithNumberResponse;
import com.evbelix.api.responses.PurposesResponse;
import com.evbelix.api.responses.RegisterGetCodeResponse;
import com.evbelix.api.responses.SaveAndUpdateUserResponse;
import com.evbelix.api.responses.SaveLogResponse;
import com.evbelix.api.responses.SavePetResponse;
import com.evbelix.api.responses.SaveReportResponse;
import com.evbelix.api.responses.SaveUserResponse;
import com.evbelix.api.responses.SendDirectMessageResponse;
import com.evbelix.api.responses.SendMessageResponse;
import com.evbelix.api.responses.SendWelcomeMessageResponse;
import com.evbelix.api.responses.SetDirectMessageResponse;
import com.evbelix.api.responses.SetFirstMessageResponse;
import com.evbelix.api.responses.SetLastMessageResponse;
import com.evbelix.api.responses.SetMessageIsReadResponse;
import com.evbelix.api.responses.SwipeActionResponse;
import com.evbelix.api.responses.UpdateLocationResponse;
import com.evbelix.api.responses.UpdatePetResponse;
import com.evbelix.api.responses.UpdateUserResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.responses.UserMatchesResponse;
import com.evbelix.api.responses.UsersForSwipeResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * This is "ApiService" interface
 * <p>
 * Here described all methods, their urls and parameters
 */

public interface ApiService {

    /**
     * The leading slash makes the path absolute, so it replaces any path in the base URL and
     * resolves from the host root; the registerGetCode body is serialized to JSON and the reply is
     * parsed into RegisterGetCodeModel.
     */
    @POST("/mobile/registerGetCode")
    Call<RegisterGetCodeModel> registerGetCode(@Body RegisterGetCodeResponse registerGetCodeResponse);

    @POST("/mobile/checkRegisterCode")
    Call<CheckRegisterCodeModel> checkRegisterCode(@Body CheckRegisterCodeResponse checkRegisterCodeResponse);

    @POST("/mobile/checkUserPhoneAndPet")
    Call<CheckUserPhoneModel> checkUserPhoneAndPet(@Body CheckUserPhoneResponse checkUserPhoneResponse);

    @POST("/mobile/checkUserMailAndPet")
    Call<CheckUserMailModel> checkUserMailAndPet(@Body CheckUserMailRespone checkUserMailRespone);

    /**
     * Both login endpoints reply with the same LoginWithNumberOrWithGoogleModel type, so callers
     * can read either reply the same way; only the path and the body type differ.
     */
    @POST("/mobile/loginWithNumber")
    Call<LoginWithNumberOrWithGoogleModel> loginWithNumber(@Body LoginWithNumberResponse loginWithNumberResponse);

    @POST("/mobile/loginWithGoogle")
    Call<LoginWithNumberOrWithGoogleModel> loginWithGoogle(@Body LoginWithGoogleResponse loginWithGoogleResponse);

    /**
     * The method name and the endpoint differ, since saveUser posts to saveUser2; renaming the
     * method leaves the request unchanged, and only editing this string changes where it goes.
     */
    @POST("/mobile/saveUser2")
    Call<SaveUserModel> saveUser(@Body SaveUserResponse saveUserResponse);

    @POST("/mobile/updateUser")
    Call<UpdateUserModel> updateUser(@Body UpdateUserResponse updateUserResponse);

    /**
     * The Gson converter turns the reply into a String rather than into a model object.
     */
    @POST("/mobile/deleteUserAtUaAnimals")
    Call<String> deleteUserAtUaAnimals(@Body DeleteUserAtUaAnimalsResponse deleteUserAtUaAnimalsResponse);

    @Multipart
    @POST("/mobile/uploadUserImage")
    Call<UploadUserImageModel> uploadUserImage(@Part MultipartBody.Part file);

    @POST("/mobile/deleteUserImage")
    Call<DeleteUserImageModel> deleteUserImage(@Body DeleteUserImageResponse deleteUserImageResponse);

    /**
     * The reply must be a JSON array, parsed into a list of PurposesModel, while the request still
     * sends a PurposesResponse body.
     */
    @POST("/mobile/purposes")
    Call<List<PurposesModel>> purposes(@Body PurposesResponse purposesResponse);

    @POST("/mobile/breeds")
    Call<BreedsModel> breeds(@Body BreedsResponse breedsResponse);

    /**
     * getKeys takes no parameter, so the POST goes out with an empty body and only the reply,
     * parsed into KeysModel, carries data.
     */
    @POST("/mobile/getKeys")
    Call<KeysModel> getKeys();

    /**
     * The reply is read as a single JSON boolean rather than as a model object.
     */
    @POST("/mobile/updateLocationAndFcmToken")
    Call <Boolean> updateLocationAndFcmToken(@Body UpdateLocationResponse updateLocationResponse);

    @POST("/mobile/getAllUsers")
    Call<GetAllUsersModel> getAllUsers(@Body GetAllUsersResponse getAllUsersResponse);

    @POST("/mobile/getAllUsersWithFilters")
    Call<GetAllUsersWithFiltersModel> getAllUsersWithFilters(@Body GetAllUsersWithFiltersResponse getAllUsersWithFiltersResponse);

    /**
     * The method is named swipeAction but posts to swipeAction2, so the path string alone decides
     * the endpoint.
     */
    @POST("/mobile/swipeAction2")
    Call<SwipeActionModel> swipeAction(@Body SwipeActionResponse swipeActionResponse);

    /**
     * UserMatchesResponse is the body here and also for userLikes and userMatches; each of the
     * three parses a different model, so one request object fits all three calls.
     */
    @POST("/mobile/userMatches5WithoutUserInfo")
    Call<UserMatches5WithoutUserInfoModel> userMatches5WithoutUserInfo(@Body UserMatchesResponse userMatchesResponse);

    @POST("/mobile/savePet")
    Call<SavePetModel> savePet(@Body SavePetResponse savePetResponse);

    @POST("/mobile/deletePet")
    Call<DeletePetModel> deletePet(@Body DeletePetResponse deletePetResponse);

    @POST("/mobile/updatePet")
    Call<UpdatePetModel> updatePet(@Body UpdatePetResponse updatePetResponse);

    @POST("/mobile/changeActivePet")
    Call<Boolean> changeActivePet(@Body ChangeActivePetResponse changeActivePetResponse);

    @POST("/mobile/usersForSwipe")
    Call<List<UsersForSwipeModel>> usersForSwipe(@Body UsersForSwipeResponse usersForSwipeResponse);

    /**
     * This path alone has no leading slash, so Retrofit resolves it relative to the base URL and
     * appends it after that URL's trailing slash; the headers come from the map passed on each
     * call, and the String body goes through the converter.
     */
    @POST("send")
    Call<String> sendMessage(@HeaderMap HashMap<String, String> headers, @Body String body);

    @POST("/mobile/getCities")
    Call<GetCitiesModel> getCities(@Body GetCitiesResponse getCitiesResponse);

    @POST("/mobile/saveAndUpdateUser")
    Call<SaveAndUpdateUserModel> saveAndUpdateUser(@Body SaveAndUpdateUserResponse saveAndUpdateUserResponse);

    /**
     * Like getKeys, this sends an empty POST body, and the reply must be a JSON array of
     * GetCountryAreaCodesModel.
     */
    @POST("/mobile/getCountryAreaCodes")
    Call<List<GetCountryAreaCodesModel>> getCountryAreaCodes();

    @POST("/mobile/getCountryAreaCodesByShort")
    Call<List<GetCountryAreaCodesByShortModel>> getCountryAreaCodesByShort(@Body GetCountryAreaCodesByShortResponse getCountryAreaCodesByShortResponse);

    @POST("/mobile/userInfo")
    Call<UserInfoModel> userInfo(@Body UserInfoResponse userInfoResponse);

    /**
     * savePetWithControl reuses SavePetResponse as its body, as savePet does, but parses the reply
     * into SavePetWithControlModel instead.
     */
    @POST("/mobile/savePetWithControl")
    Call<SavePetWithControlModel> savePetWithControl(@Body SavePetResponse savePetResponse);

    @POST("/mobile/hastags")
    Call<UserHashtagesModel> hastags(@Body HastagsResponse hastagsResponse);

    /**
     * There is no body parameter, and the reply is a JSON array of GoogleVisionSettingsModel.
     */
    @POST("/mobile/googleVisionSettings")
    Call<List<GoogleVisionSettingsModel>> googleVisionSettings();

    /**
     * Built like uploadUserImage, with one prebuilt multipart part, but posted to the pet image
     * endpoint.
     */
    @Multipart
    @POST("/mobile/uploadPetImage")
    Call<UploadPetImageModel> uploadPetImage(@Part MultipartBody.Part file);

    @POST("/mobile/deletePetImage")
    Call<DeletePetImageModel> deletePetImage(@Body DeletePetImageResponse deletePetImageResponse);

    @POST("/mobile/saveReport")
    Call<Boolean> saveReport(@Body SaveReportResponse saveReportResponse);

    /**
     * saveLog posts to saveAndroidLog, so the method name does not match the path.
     */
    @POST("/mobile/saveAndroidLog")
    Call<Boolean> saveLog(@Body SaveLogResponse saveLogResponse);

    @POST("/mobile/userLikes")
    Call<UserLikesModel> userLikes(@Body UserMatchesResponse userMatchesResponse);

    //Old sendMessage method for sending direct messages
    @POST("/mobile/sendMessage")
    Call<String> oldSendMessage(@Body SendMessageResponse sendMessageResponse);

    /**
     * sendDirectMessage parses its reply into SendDirectMessageModel, whereas oldSendMessage above
     * posts to sendMessage and gets back only a String.
     */
    @POST("/mobile/sendDirectMessage")
    Call<SendDirectMessageModel> sendDirectMessage(@Body SendDirectMessageResponse sendDirectMessageResponse);

    @POST("/mobile/sendWelcomeMessage")
    Call<SendWelcomeMessageModel> sendWelcomeMessage(@Body SendWelcomeMessageResponse sendWelcomeMessageResponse);

    /**
     * setFirstMessage, setLastMessage, setMessageIsRead and setDirectMessage each take their own
     * body type and reply with a single JSON boolean.
     */
    @POST("/mobile/setFirstMessage")
    Call<Boolean> setFirstMessage(@Body SetFirstMessageResponse setFirstMessageResponse);

    @POST("/mobile/setLastMessage")
    Call<Boolean> setLastMessage(@Body SetLastMessageResponse setLastMessageResponse);

    @POST("/mobile/userMatches")
    Call<UserMatchesModel> userMatches(@Body UserMatchesResponse userMatchesResponse);

    @POST("/mobile/setMessageIsRead")
    Call<Boolean> setMessageIsRead(@Body SetMessageIsReadResponse setMessageIsReadResponse);

    @POST("/mobile/blockPet")
    Call<Boolean> blockPet(@Body BlockPetResponse blockPetResponse);

    @POST("/mobile/setDirectMessage")
    Call<Boolean> setDirectMessage(@Body SetDirectMessageResponse setDirectMessageResponse);

    /**
     * The reply must be a JSON array, parsed into one GetAllMessagesModel per element.
     */
    @POST("/mobile/getAllMessages")
    Call<List<GetAllMessagesModel>> getAllMessages(@Body GetAllMessagesResponse getAllMessagesResponse);

    @POST("/mobile/hideProfileSwitch")
    Call<Boolean> hideProfileSwitch(@Body HideProfileSwitchResponse hideProfileSwitchResponse);

    @POST("/mobile/getPaymentLinks")
    Call<GetPaymentLinksModel> getPaymentLinks(@Body GetPaymentLinksResponse getPaymentLinksResponse);

    @POST("/mobile/deleteAccount")
    Call<Boolean> deleteAccount(@Body DeleteAccountResponse deleteAccountResponse);

    @POST("/mobile/deleteMatch")
    Call <Boolean> deleteMatch(@Body DeleteMatchResponse deleteMatchResponse);

    /**
     * getInstructions, like getKeys, sends an empty POST body and reads only the parsed
     * InstructionsModel reply.
     */
    @POST("/mobile/getInstructions")
    Call<InstructionsModel> getInstructions();
}
