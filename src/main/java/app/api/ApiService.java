/*
 * Declares the backend calls as Retrofit endpoints, each returning a Flowable of a RespBase
 * envelope whose data holds the result bean. POST calls send form fields and GET calls send query
 * parameters. Every call except sendCode and login carries client_id, which App.getClientId reads
 * from the stored user_id. The code sent by sendCode is the one that login and changePhone then
 * submit.
 */
package app.api;

import com.galvoza.quickcore.util.RespBase;
import com.tallenix.emotionmanager.bean.DynamicBean;
import com.tallenix.emotionmanager.bean.EmotionBean;
import com.tallenix.emotionmanager.bean.LoginBean;
import com.tallenix.emotionmanager.bean.ReportBean;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls; client_id is the user id that the server gave at login.
 */
public interface ApiService {

    /** Moves the user client_id to a new phone, once the code sent to it matches. */
    @FormUrlEncoded
    @POST("user/phone")
    Flowable<RespBase<LoginBean>> changePhone(@Field("phone") String phone, @Field("code") String code, @Field("client_id") String clientId);

    /**
     * Asks the server to text a code to phone; the answer's data is a plain string.
     */
    @FormUrlEncoded
    @POST("sms/send")
    Flowable<RespBase<String>> sendCode(@Field("phone") String phone);

    /** Gives the user client_id the nickname. */
    @FormUrlEncoded
    @POST("user/nickname")
    Flowable<RespBase<LoginBean>> changeNickname(@Field("nickname") String nickname, @Field("client_id") String clientId);

    /** Logs in by phone and SMS code. */
    @FormUrlEncoded
    @POST("login")
    Flowable<RespBase<LoginBean>> login(@Field("phone") String phone, @Field("code") String code);

    /**
     * Today's punch state and the expression categories for the home grid.
     */
    @GET("emotion")
    Flowable<RespBase<EmotionBean>> getEmotion(@Query("client_id") String clientId);

    /**
     * The type argument is sent under the express_id field name.
     */
    @FormUrlEncoded
    @POST("emotion")
    Flowable<RespBase<String>> postEmotion(@Field("express_id") String type, @Field("client_id") String clientId);

    /**
     * page and pageSize pick one page of the history; DynamicBean's current and pages place that
     * page among the rest.
     */
    @GET("dynamics")
    Flowable<RespBase<DynamicBean>> getDynamics(@Query("page") int page, @Query("page_size") int pageSize, @Query("client_id") String clientId);

    /** chartType 0 calendar, 1 line, 2 radar; switchState 1 counts this month only, 0 all punches. */
    @GET("report")
    Flowable<RespBase<ReportBean>> getReports(@Query("switch_state") int switchState, @Query("chart_type") int chartType, @Query("client_id") String clientId);
}
