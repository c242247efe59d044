/*
 * Lifecycle listener that shows a subscribe error with its index and status, or a main contract
 * number.
 */
package contract.subscribe;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface SubscribeView extends LifecycleListener {
	void showSubscribeError(String message, int index, int status);

	void showMainContract(String mainContractNo);
}
