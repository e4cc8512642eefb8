/*
 * Builds the fragment's views from the ViewBinding class given as a generic type argument.
 * onAttach keeps the context, onCreateView finds that class by reflection and calls its inflate,
 * and onViewCreated then calls initData, so binding is set before initData runs.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * des:ViewBinding 版 Fragment 基类. The binding is created in onCreateView from the binding class
 * that the subclass (or a base between, such as a Hilt_ class) gives as type argument, through its
 * static inflate(LayoutInflater, ViewGroup, boolean); initData runs once the view is created.
 */
public abstract class BaseFragmentV1<VB extends ViewBinding> extends Fragment {

    /**
     * Assigned anew on each onCreateView and null before the first one.
     */
    protected VB binding;

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Climbs from the runtime class up to, but not including, Object. A generated class
        // between the subclass and this base is still searched this way.
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // A superclass without type arguments gives nothing to check, so the loop moves up a
            // level.
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // The first concrete ViewBinding class wins; a type variable such as VB is not a
                // Class and is skipped.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // inflate is static, so it is invoked with a null receiver.
                        return (VB) ((Class<?>) arg)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no level names a concrete binding class, e.g. a subclass that is itself
        // left generic.
        throw new IllegalStateException(getClass().getName() + " names no ViewBinding type argument");
    }

    protected abstract void initData();

    protected abstract void startNetWorkSwitch();
}
