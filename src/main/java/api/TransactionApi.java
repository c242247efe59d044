package api;

import com.wellerix.goSmart.api.twtaxiitc.request.InsertTransaction;
import com.wellerix.goSmart.api.twtaxiitc.response.TransactionResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Records a taxi payment transaction with the taxi company's transaction service.
 */
public interface TransactionApi {
    @POST("/twtaxiitc/v1/transaction/insert")
    Observable<TransactionResponse> insertTransaction(@Body InsertTransaction body);
}
