// Stand-in for xUtils' ViewUtils: binds @ViewInject fields and @OnClick, @OnItemClick,
// @OnRadioGroupCheckedChange methods by view id, as this app uses them.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.lidroid.xutils.view.annotation.event.OnRadioGroupCheckedChange;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewUtils {

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(View view) {
        inject(view, view);
    }

    public static void inject(final Object target, View root) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                ViewInject vi = f.getAnnotation(ViewInject.class);
                if (vi == null) continue;
                // A view missing under this root keeps the field as it is (a second inject binds a popup).
                if (root.findViewById(vi.value()) == null) continue;
                try {
                    f.setAccessible(true);
                    f.set(target, root.findViewById(vi.value()));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
            for (final Method m : c.getDeclaredMethods()) {
                m.setAccessible(true);
                OnClick oc = m.getAnnotation(OnClick.class);
                OnItemClick oi = m.getAnnotation(OnItemClick.class);
                OnRadioGroupCheckedChange orc = m.getAnnotation(OnRadioGroupCheckedChange.class);
                int[] ids = oc != null ? oc.value() : oi != null ? oi.value() : orc != null ? orc.value() : new int[0];
                for (int id : ids) {
                    View v = root.findViewById(id);
                    if (v == null) continue;
                    if (oc != null) {
                        v.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                call(m, target, view);
                            }
                        });
                    } else if (oi != null) {
                        // Through the view's own setOnItemClickListener, which PullToRefreshListView has too.
                        call(method(v, "setOnItemClickListener", AdapterView.OnItemClickListener.class), v, new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                call(m, target, parent, view, position, rowId);
                            }
                        });
                    } else {
                        ((RadioGroup) v).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                call(m, target, group, checkedId);
                            }
                        });
                    }
                }
            }
        }
    }

    private static Method method(View v, String name, Class<?> type) {
        try {
            return v.getClass().getMethod(name, type);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    private static void call(Method m, Object target, Object... args) {
        try {
            m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
