package contract.subscribe;

import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractModel;
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderSimpleModel;
import com.selvotor.commonbase.mvp.PageView;

import java.util.List;

/**
 * Contract page: shows the list, the main contract, a status message or the main contract's load error.
 */
public interface SubscribeContractView extends PageView {
    void showList(List<SubscribeOrderSimpleModel> list, int status);
    void showMainContract(SubscribeMainContractModel mainContractModel);
    void showStatus(String message, int status);
    void showMainContractError(String message);
}
