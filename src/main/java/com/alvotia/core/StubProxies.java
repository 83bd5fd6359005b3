/*
 * Builds java.lang.reflect.Proxy instances of an interface whose methods do nothing and return a
 * default value.
 */
package com.alvotia.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class StubProxies {

    public static final String NOT_INITIALIZED_MESSAGE =
            "The SDK must be initiated before calling this method.";

    /**
     * clazz must be an interface, as Proxy.newProxyInstance requires; the proxy uses that
     * interface's class loader and implements only it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createProxy(final Class<T> clazz, final InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, handler);
    }

    public static <T> T createStubProxy(final Class<T> clazz, final String message,
            final String status) {
        return createProxy(clazz, createDefaultHandler(message, status));
    }

    public static InvocationHandler createDefaultHandler(final String message,
            final String status) {
        return new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                switch (method.getReturnType().toString()) {
                    case "void":
                        break;
                    case "int":
                        return 0;
                    case "long":
                        return 0L;
                    case "double":
                        return 0D;
                    case "float":
                        return 0F;
                    case "short":
                        return (short) 0;
                    case "byte":
                        return (byte) 0;
                    case "boolean":
                        return false;
                    default:
                        return null;
                }

                return null;
            }
        };
    }

}
