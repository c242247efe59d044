package com.wellerix.goSmart.manager;

import androidx.lifecycle.MutableLiveData;

import com.selvotor.commonbase.api.ApiErrorHandler;
import com.wellerix.goSmart.api.gateway.GatewayAuthService;
import com.wellerix.goSmart.api.gateway.response.NationalCode;
import com.wellerix.goSmart.api.gateway.response.NationalCodeResponse;
import com.wellerix.goSmart.application.LocationApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The country calling codes the phone fields offer (/common/auth/v1/nationalCode/list), kept once
 * loaded; Taiwan (+886) stands in until then or when the list can't be had.
 */
public final class NationalCodeManager {

    public static final MutableLiveData<ArrayList<NationalCode>> nationalCodeData = new MutableLiveData<>();

    private NationalCodeManager() {
    }

    public static MutableLiveData<ArrayList<NationalCode>> getNationalCodeData() {
        return nationalCodeData;
    }

    public static ArrayList<NationalCode> defaultNationalCodes() {
        ArrayList<NationalCode> list = new ArrayList<>();
        list.add(new NationalCode("+886", "台灣", "&#127481;&#127484;"));
        return list;
    }

    /**
     * Hands the loaded list to the callback, fetching it first when not yet loaded; a failed or
     * empty answer gives the defaults.
     */
    public static void fetchNationalCodes(Function1<? super List<NationalCode>, Unit> callback) {
        ArrayList<NationalCode> cached = nationalCodeData.getValue();
        if (cached != null && !cached.isEmpty()) {
            callback.invoke(cached);
            return;
        }
        new GatewayAuthService(LocationApplication.getInstance().getGatewayApiServiceManager().getApiService())
                .fetchServiceList()
                .subscribe(response -> {
                    NationalCodeResponse data = response.isSuccess() ? response.getData() : null;
                    ArrayList<NationalCode> list = data == null ? null : data.getNationalCodeList();
                    if (list == null || list.isEmpty()) {
                        callback.invoke(defaultNationalCodes());
                    } else {
                        nationalCodeData.setValue(list);
                        callback.invoke(list);
                    }
                }, new ApiErrorHandler() {
                    @Override
                    public void otherDo(Throwable e) {
                        callback.invoke(defaultNationalCodes());
                    }
                });
    }
}
