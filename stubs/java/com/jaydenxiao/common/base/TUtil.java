// Stand-in for the base MVP library com.jaydenxiao.common, which no registry serves: called members only.
package com.jaydenxiao.common.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter and model named by the type arguments of the nearest parameterized
 * superclass of a screen.
 */
class TUtil {

    static <T> T getT(Object o, int i) {
        Class<?> c = o.getClass();
        while (c != null) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                try {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
                    return arg instanceof Class ? (T) ((Class<?>) arg).newInstance() : null;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
