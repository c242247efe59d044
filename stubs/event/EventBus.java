// Stand-in for a part of the TapPay-style payment SDK tech.velreto.tpdirect (not served on Maven Central): only the
// members its aftee classes call. No payment server is contacted (see tech/velreto/tpdirect/model/HttpPostTask).
package event;

import java.util.concurrent.CopyOnWriteArrayList;

import tech.velreto.tpdirect.model.IEventObserverable;

/** The SDK's one bus: every posted event goes to each registered observer. */
public final class EventBus {
    private static final EventBus instance = new EventBus();

    private final CopyOnWriteArrayList<IEventObserverable> observers = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void register(IEventObserverable observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void post(Object event) {
        for (IEventObserverable observer : observers) observer.handleEvent(event);
    }
}
