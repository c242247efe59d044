package app.gateway;

import com.wellerix.goSmart.api.gateway.request.CancelTaskRequestBody;
import com.wellerix.goSmart.api.gateway.request.CreateTaskRequestBody;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.DdTaskDetail;
import com.wellerix.goSmart.api.gateway.response.DdTaskSimple;
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTask;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Designated driver API (twddproxy)
 */
public interface DesignatedDriverApi {

    /**
     * 获取代驾任务详情
     */
    @GET("/twddproxy/v2/searchTask")
    Observable<BaseGatewayResponse<DdTaskDetail>> getTaskDetail(@Query("taskId") int taskId);

    /**
     * 获取当前任务信息
     */
    @PUT("/twddproxy/v2/taskInfo")
    Observable<BaseGatewayResponse<DesignatedDriverTask>> getTaskInfo();

    /**
     * 创建代驾任务
     */
    @POST("/twddproxy/v2/createTask")
    Observable<BaseGatewayResponse<Object>> createTask(@Body CreateTaskRequestBody request);

    /**
     * 取消代驾任务
     */
    @POST("/twddproxy/v2/cancelTask")
    Observable<BaseGatewayResponse<Object>> cancelTask(@Body CancelTaskRequestBody request);

    /**
     * 搜索任务历史 (taskId 可为 null)
     */
    @GET("/twddproxy/v2/searchHistory")
    Observable<BaseGatewayResponse<ArrayList<DdTaskSimple>>> searchTaskHistory(
            @Query("pageSize") int pageSize,
            @Query("taskId") Integer taskId);

    /**
     * 标记错误信息已查收
     */
    @POST("/twddproxy/v2/errMsgChecked")
    Observable<BaseGatewayResponse<DesignatedDriverTask>> markErrorMessageChecked();
}
