package com.jalvinor.api.service;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the services: apiService is the Retrofit interface T (the subclass's type argument) on
 * the given client. The service is the lifecycle owner its calls are bound to (RxUtil.runOnMain(call,
 * service)): cancelTask() ends that lifecycle, which disposes every call still running.
 */
public class ApiServiceBase<T> implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    private final ApiServiceImpl apiServiceImpl;
    public T apiService;

    /** For services that make no calls of their own: no Retrofit service is created. */
    public ApiServiceBase() {
        this(null);
    }

    public ApiServiceBase(ApiServiceImpl apiServiceImpl) {
        this.apiServiceImpl = apiServiceImpl;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        Class<T> type = serviceType();
        if (apiServiceImpl != null && type != null && type.isInterface()) {
            apiService = apiServiceImpl.create(type);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<T> serviceType() {
        Type type = getClass().getGenericSuperclass();
        Class<?> c = getClass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != ApiServiceBase.class) {
            if (c == null || c == Object.class) return null;
            c = c.getSuperclass();
            type = c.getGenericSuperclass();
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        return arg instanceof Class ? (Class<T>) arg : null;
    }

    public ApiServiceImpl getApiServiceImpl() {
        return apiServiceImpl;
    }

    /** Disposes the calls started through this service. */
    public void cancelTask() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
