// Stand-in for a part of the TapPay-style payment SDK tech.velreto.tpdirect (not served on Maven Central): only the
// members its aftee classes call. No payment server is contacted (see tech/velreto/tpdirect/model/HttpPostTask).
package request;

import android.content.Context;

import event.EventBus;
import tech.velreto.tpdirect.model.IEventObserverable;

/** What every get-prime request holds: its context, launch uri and the bus its observer listens on. */
public class PrimeRequestBase {
    protected Context context;
    protected String launchUri;
    protected EventBus eventBus;

    public PrimeRequestBase(Context context) {
        this.context = context;
    }

    public void setLaunchUri(String launchUri) {
        this.launchUri = launchUri;
    }

    public void init(Context context, String launchUri) {
        this.context = context;
        this.launchUri = launchUri;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setEventObserver(IEventObserverable observer) {
        eventBus.register(observer);
    }
}
