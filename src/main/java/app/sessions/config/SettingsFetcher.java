/*
 * Contract for a suspending settings fetch: the options map shapes the request, and results come
 * back through callbacks, a JSONObject to onSuccess or a String to onFailure.
 */
package app.sessions.config;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SettingsFetcher {
    public abstract Object fetchSettings(Map<String, String> options, Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onFailure, Continuation<? super Unit> continuation);
}
