/*
 * Declares the app's Retrofit HTTP endpoints under api/1, each returning a Call that the caller
 * executes or enqueues. Login has four forms on the same path: form fields for a nonce and code,
 * for a link, or for a PIN and phone number, and a JSON User body. The other endpoints cover the
 * user, kids and their dated histories, menus, a three-level region lookup, file upload, food
 * search, questions, feedback and talks. Some paths are shared by methods that differ only in
 * name, request encoding or response type.
 */
package com.alnonix.nungeumnutrition.network;

import com.alnonix.nungeumnutrition.model.AppCode;
import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.model.Food;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Login;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.model.PinCode;
import com.alnonix.nungeumnutrition.model.Question;
import com.alnonix.nungeumnutrition.model.SignupKid;
import com.alnonix.nungeumnutrition.model.Talk;
import com.alnonix.nungeumnutrition.model.TalkUnreadCount;
import com.alnonix.nungeumnutrition.model.User;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @POST("api/1/app-codes")
    Call<AppCode> postAppCodes(@Field("nonce") String nonce);

    /**
     * Sends the same nonce field as postAppCodes, together with a code.
     */
    @FormUrlEncoded
    @POST("api/1/login")
    Call<Login> postLoginForApp(@Field("nonce") String nonce, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/1/login")
    Call<Login> postLoginForLink(@Field("link") String link);

    /**
     * The phoneNumber field matches the one postPinCode sends to request the PIN.
     */
    @FormUrlEncoded
    @POST("api/1/login")
    Call<Login> postLoginForPhoneNumber(@Field("pinCode") String pinCode, @Field("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("api/1/pin-codes")
    Call<PinCode> postPinCode(@Field("phoneNumber") String phoneNumber);

    /**
     * Same method and path as getTodayHistory; only the name differs.
     */
    @GET("api/1/kids/{kidId}/histories/{date}")
    Call<History> getHistory(@Path("kidId") String kidId, @Path("date") String date);

    @GET("api/1/users/me")
    Call<User> getMe();

    @FormUrlEncoded
    @POST("api/1/users")
    Call<User> postUsers(@Field("name") String name);

    /**
     * putMe updates the same user through the users/me path instead of an id.
     */
    @PUT("api/1/users/{id}")
    Call<User> putUsers(@Path("id") String id, @Body User user);

    /**
     * The three region calls narrow step by step: the sidos list, then the guguns of one sido,
     * then the dongs of one sido and gugun pair.
     */
    @GET("api/1/sidos")
    Call<List<String>> getSido();

    @GET("api/1/sidos/{sido}/guguns")
    Call<List<String>> getGuguns(@Path("sido") String sido);

    @GET("api/1/sidos/{sido}/guguns/{gugun}/dongs")
    Call<List<String>> getDongs(@Path("sido") String sido, @Path("gugun") String gugun);

    /**
     * Same path and fields as postKids; only the type the response is parsed into differs.
     */
    @FormUrlEncoded
    @POST("api/1/kids")
    Call<SignupKid> postSignupKids(@Field("name") String name, @Field("birth") String birth, @Field("sex") String sex);

    @FormUrlEncoded
    @POST("api/1/kids")
    Call<Kid> postKids(@Field("name") String name, @Field("birth") String birth, @Field("sex") String sex);

    /**
     * Sends the kid as a converted request body instead of form fields.
     */
    @POST("api/1/kids")
    Call<Kid> postKidsForBody(@Body Kid kid);

    @GET("api/1/kids/{kidId}")
    Call<Kid> getKid(@Path("kidId") String kidId);

    @GET("api/1/kids")
    Call<List<Kid>> getKids();

    @PUT("api/1/kids/{id}")
    Call<Kid> putKid(@Path("id") String kidId, @Body Kid kid);

    /**
     * Returns the raw body because no model is parsed from the reply.
     */
    @DELETE("api/1/kids/{kidId}")
    Call<ResponseBody> deleteKid(@Path("kidId") String kidId);

    /**
     * putHistory and the first putHistoryForDate are identical apart from their names.
     */
    @PUT("api/1/kids/{kidId}/histories/{date}")
    Call<History> putHistory(@Path("kidId") String kidId, @Path("date") String date, @Body History history);

    @GET("api/1/kids/{kidId}/histories/{date}")
    Call<History> getTodayHistory(@Path("kidId") String kidId, @Path("date") String date);

    @PUT("api/1/kids/{kidId}/histories/{date}")
    Call<History> putHistoryForDate(@Path("kidId") String kidId, @Path("date") String date, @Body History history);

    /**
     * This overload sends the map as form fields, so each Integer value goes as its string form,
     * for example key "kcal" with 1200 gives kcal=1200.
     */
    @FormUrlEncoded
    @PUT("api/1/kids/{kidId}/histories/{date}")
    Call<History> putHistoryForDate(@Path("kidId") String kidId, @Path("date") String date, @FieldMap HashMap<String, Integer> history);

    /**
     * The argument fills {id}, which is a menu id.
     */
    @GET("api/1/menus/{id}")
    Call<MenuSchema> getMenu(@Path("id") String menuId);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null since or until is
     * simply not sent.
     */
    @GET("api/1/kids/{kidId}/menus")
    Call<List<MenuSchema>> getWeelyMenu(@Path("kidId") String kidId, @Query("since") String since, @Query("until") String until);

    @Multipart
    @POST("api/1/files")
    Call<Attachment> postUpload(@Part MultipartBody.Part img);

    /**
     * getFoods passes q in the URL with GET, while searchFoods posts it as a form field.
     */
    @GET("api/1/foods")
    Call<List<Food>> getFoods(@Query("q") String q);

    @FormUrlEncoded
    @POST("api/1/foods/search")
    Call<List<Food>> searchFoods(@Field("q") String q);

    @FormUrlEncoded
    @POST("api/1/nutrition-questions")
    Call<Question> postQuestion(@Field("kid") String kid, @Field("manager") String manager, @Field("question") String question);

    @FormUrlEncoded
    @POST("api/1/feedbacks")
    Call<ResponseBody> postFeedback(@Field("email") String email, @Field("description") String description);

    @GET("api/1/kids/{kidId}/nutrition-questions")
    Call<List<Question>> getQuestions(@Path("kidId") String kidId);

    @GET("api/1/kids/{kidId}/nutrition-talks/unread-count")
    Call<TalkUnreadCount> getUnreadCount(@Path("kidId") String kidId);

    @GET("api/1/kids/{kidId}/nutrition-talks")
    Call<List<Talk>> getTalks(@Path("kidId") String kidId);

    /**
     * Takes no body argument, so Retrofit sends an empty body with the PUT.
     */
    @PUT("api/1/kids/{kidId}/last-nutrition-talk-read-at")
    Call<ResponseBody> putLastReadAt(@Path("kidId") String kidId);

    @POST("api/1/nutrition-talks")
    Call<Talk> postTalk(@Body Talk talk);

    /**
     * Logs in with a JSON User body instead of form fields.
     */
    @POST("api/1/login")
    Call<Login> postTempLogin(@Body User user);

    @PUT("api/1/users/me")
    Call<User> putMe(@Body User user);

}
