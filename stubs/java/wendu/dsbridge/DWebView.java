// Stand-in for DSBridge-Android 3.x (com.github.wendux:DSBridge-Android, JitPack only, not on Maven Central):
// a WebView that speaks the dsbridge.js protocol. Pages call Java APIs through _dsbridge.call(method, json);
// Java calls page handlers with callHandler, queued until the page's bridge says "_dsb.dsinit".
package wendu.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes page calls through one _dsbridge interface to the registered objects by reflection, and
 * queues Java-to-page calls until the page's dsinit.
 */
public class DWebView extends WebView {
    private final Map<String, Object> mJavascriptObjects = new HashMap<>();
    private final Map<Integer, OnReturnValue> mHandlerMap = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private List<String> mPendingCalls = new ArrayList<>();
    private int mCallId = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        mJavascriptObjects.put("_dsb", new InnerApi());
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invokeJavaMethod(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Makes the @JavascriptInterface methods of object callable from the page as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        mJavascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** Calls a handler the page registered; its return value comes to handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(arg == null ? JSONObject.NULL : arg);
            }
        }
        int id = ++mCallId;
        if (handler != null) {
            mHandlerMap.put(id, handler);
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", array.toString());
        } catch (Exception ignored) {
        }
        String script = "window._handleMessageFromNative(" + info + ")";
        synchronized (this) {
            if (mPendingCalls != null) {
                mPendingCalls.add(script);
                return;
            }
        }
        evaluate(script);
    }

    /** Asks the page whether it registered a handler of that name. */
    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName}, existCallback);
    }

    @Override
    public void loadUrl(String url) {
        // Every URL resets the queue here, javascript: URLs included, so calls made after one wait
        // for another dsinit; DSBridge runs javascript: URLs without resetting the queue.
        synchronized (this) {
            mPendingCalls = new ArrayList<>();
        }
        super.loadUrl(url);
    }

    private void evaluate(final String script) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private static String ret(Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", data == null ? -1 : 0);
            ret.put("data", data == null ? JSONObject.NULL : data);
        } catch (Exception ignored) {
        }
        return ret.toString();
    }

    /** Runs a page call of "namespace.method" (namespace "" when there is no dot). */
    private String invokeJavaMethod(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        Object target = mJavascriptObjects.get(namespace);
        if (target == null) {
            return ret(null);
        }
        Object arg = null;
        String callback = null;
        try {
            JSONObject args = new JSONObject(argStr);
            callback = args.optString("_dscbstub", null);
            arg = args.opt("data");
        } catch (Exception ignored) {
        }
        Method method = null;
        boolean async = false;
        try {
            method = target.getClass().getMethod(name, Object.class, CompletionHandler.class);
            async = true;
        } catch (NoSuchMethodException e) {
            try {
                method = target.getClass().getMethod(name, Object.class);
            } catch (NoSuchMethodException ignored) {
            }
        }
        if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
            return ret(null);
        }
        method.setAccessible(true);
        try {
            if (async) {
                method.invoke(target, arg, new PageCompletion(callback));
                return ret(JSONObject.NULL);
            }
            Object result = method.invoke(target, arg);
            return ret(result == null ? JSONObject.NULL : result);
        } catch (Exception e) {
            e.printStackTrace();
            return ret(null);
        }
    }

    /** Answers one asynchronous page call by calling the page's callback function. */
    private class PageCompletion implements CompletionHandler<Object> {
        private final String mCallback;

        PageCompletion(String callback) {
            mCallback = callback;
        }

        private void send(Object value, boolean complete) {
            if (mCallback == null) {
                return;
            }
            JSONObject data = new JSONObject();
            try {
                data.put("code", 0);
                data.put("data", value == null ? JSONObject.NULL : value);
            } catch (Exception ignored) {
            }
            String script = "try{" + mCallback + "(JSON.parse(" + JSONObject.quote(data.toString()) + ").data);"
                    + (complete ? "delete window." + mCallback + ";" : "") + "}catch(e){}";
            evaluate(script);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }

    /** The bridge's own calls from the page, in the "_dsb" namespace. */
    private class InnerApi {
        @JavascriptInterface
        public Object dsinit(Object arg) {
            List<String> pending;
            synchronized (DWebView.this) {
                pending = mPendingCalls;
                mPendingCalls = null;
            }
            if (pending != null) {
                for (String script : pending) {
                    evaluate(script);
                }
            }
            return null;
        }

        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public Object returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return null;
            }
            final JSONObject info = (JSONObject) arg;
            int id = info.optInt("id");
            boolean complete = info.optBoolean("complete", true);
            final OnReturnValue handler = complete ? mHandlerMap.remove(id) : mHandlerMap.get(id);
            if (handler != null) {
                final Object value = info.isNull("data") ? null : info.opt("data");
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onValue(value);
                    }
                });
            }
            return null;
        }

        @JavascriptInterface
        public Object hasNativeMethod(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return false;
            }
            // The posted call type is ignored here, and any annotated method of that name counts
            // whatever its parameters, so the page can be told yes for a method invokeJavaMethod
            // will not call; DSBridge checks the type against the two call signatures.
            String name = ((JSONObject) arg).optString("name");
            int dot = name.lastIndexOf('.');
            Object target = mJavascriptObjects.get(dot < 0 ? "" : name.substring(0, dot));
            if (target == null) {
                return false;
            }
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name.substring(dot + 1)) && m.getAnnotation(JavascriptInterface.class) != null) {
                    return true;
                }
            }
            return false;
        }

        @JavascriptInterface
        public Object closePage(Object arg) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
            return null;
        }
    }
}
