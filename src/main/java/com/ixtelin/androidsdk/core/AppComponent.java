/*
 * Delivers "app_events" notifications to callbacks that callers register under an event name plus
 * a key. AppComponent subscribes itself through SDKController, and RunnableRegistry keeps two
 * structures in step: a map from event name to its callbacks, and a list pairing each composite
 * "event<:>key" string with one callback. addRunnable and removeRunnable go through register and
 * unregister, which update both structures together. onEvent reads the map for the incoming event
 * name, finds each callback's composite key in the list, and hands the callback the key part.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

public class AppComponent implements EventListener {

    /**
     * run receives the key part of the composite key the callback was registered under, not the
     * event name.
     */
    public interface Callback2 {
        void run(String event);
    }

    class RunnableRegistry {

        //Event to List Of Runnables
        public final ConcurrentHashMap<String, ArrayList<Callback2>> runnablesByEvent;

        //EventKey to Runnable
        public final ArrayList<AbstractMap.SimpleImmutableEntry<String, Callback2>> keyedRunnables;


        RunnableRegistry() {
            runnablesByEvent = new ConcurrentHashMap<>();
            keyedRunnables = new ArrayList<>();
        }

        /**
         * Returns true whenever both arguments are non-null, even if the event has no list or the
         * callback is absent. List.remove drops only the first equal element.
         */
        private boolean removeFromEvent(String event, Callback2 runnable) {
            if (runnable == null || event == null) {
                return false;
            }
            var list = runnablesByEvent.get(event);
            if (list != null) {
                list.remove(runnable);
            }
            return true;
        }

        private ArrayList<Callback2> getRunnables(String event) {
            if (event != null) {
                return runnablesByEvent.get(event);
            }
            return null;
        }

        /**
         * Removes only the first entry whose key matches exactly, and returns true for any
         * non-null key whether or not an entry was found.
         */
        private boolean removeKeyEntry(String eventKey) {

            if (eventKey != null) {
                AbstractMap.SimpleImmutableEntry<String, Callback2> toRemove = null;
                for (var one : keyedRunnables) {
                    if (one.getKey().equals(eventKey)) {
                        toRemove = one;
                        break;
                    }
                }
                if (toRemove != null) {
                    keyedRunnables.remove(toRemove);
                }
                return true;
            }
            return false;
        }

        /**
         * Splits on the literal "<:>" and returns the second piece, so "login<:>banner" gives
         * "banner". A key that itself contains "<:>" is cut short: "a<:>b<:>c" gives "b". For an
         * empty key, "login<:>" splits to one element because split drops trailing empty strings,
         * so the result is null.
         */
        String parseKeyPart(String eventKey) {
            if (eventKey != null) {
                String[] parts = eventKey.split("<:>");
                if (parts != null && parts.length > 1) {
                    return parts[1];
                }
            }
            return null;
        }

        /**
         * Uses the same separator that parseKeyPart and findKeyFor rely on; for example "login"
         * and "banner" give "login<:>banner".
         */
        String buildKey(String event, String key) {
            if (key != null && event != null) {
                return event + "<:>" + key;
            }
            return null;
        }

        private boolean addToEvent(String event, Callback2 runnable) {
            if (event == null || runnable == null) {
                return false;
            }
            // Duplicates are not checked here; register first drops the earlier callback kept
            // under the same event and key.
            var runnables = getRunnables(event);
            // The list is changed in place, then removed and put back under the same event, so the
            // map ends up holding the same list object.
            if (runnables != null) {
                runnables.add(runnable);
                runnablesByEvent.remove(event);
                runnablesByEvent.put(event, runnables);
            } else {
                ArrayList<Callback2> newRunnables = new ArrayList<>();
                newRunnables.add(runnable);
                runnablesByEvent.put(event, newRunnables);
            }
            return true;
        }

        /**
         * Matches on the callback alone, returning the key of the first entry holding it, whatever
         * its event.
         */
        private String findKeyFor(Callback2 runnable) {
            if (runnable != null) {
                for (var one : keyedRunnables) {
                    if (runnable.equals(one.getValue())) {
                        return one.getKey();
                    }
                }
            }
            return null;
        }

        private String findKeyFor(String event, Callback2 runnable) {
            if (runnable != null && event != null) {
                for (var one : keyedRunnables) {
                    // The prefix includes the separator, so event "log" does not match an entry
                    // keyed "login<:>x".
                    if (runnable.equals(one.getValue()) && one.getKey().startsWith(event + "<:>")) {
                        return one.getKey();
                    }
                }
            }
            return null;
        }

        /**
         * At most one entry is kept per event key; a second registration replaces the entry.
         */
        private boolean putEntry(String eventKey, Callback2 runnable) {

            if (eventKey == null || runnable == null) {
                return false;
            }

            // Entries are immutable, so replacing one means remove then add. The new entry goes to
            // the end of the list, which changes which entry onEvent's first-match lookup finds.
            AbstractMap.SimpleImmutableEntry<String, Callback2> toInsert = new AbstractMap.SimpleImmutableEntry<>(eventKey, runnable);

            //Removing old value, if exists
            AbstractMap.SimpleImmutableEntry<String, Callback2> toRemove = null;
            for (var one : keyedRunnables) {
                if (one.getKey().equals(eventKey)) {
                    toRemove = one;
                    break;
                }
            }
            if (toRemove != null) {
                keyedRunnables.remove(toRemove);
            }
            keyedRunnables.add(toInsert);
            return true;
        }


        /**
         * putEntry keeps keys unique, so at most one entry can match.
         */
        private Callback2 findRunnable(String eventKey) {
            if (eventKey != null) {
                for (var one : keyedRunnables) {
                    if (one.getKey().equals(eventKey)) {
                        return one.getValue();
                    }
                }
            }
            return null;
        }


        /**
         * Returns false when no callback is stored under the composite key. Otherwise the result
         * comes from removeKeyEntry, because removeFromEvent always reports success for non-null
         * arguments.
         */
        public boolean unregister(String event, final String key) {
            if (event == null || key == null) {
                return false;
            }
            var eventKey = buildKey(event, key);
            if (eventKey != null) {
                var run = findRunnable(eventKey);
                if (run != null) {
                    if (removeFromEvent(event, run)) {
                        return removeKeyEntry(eventKey);
                    }
                }
            }
            return false;
        }

        public boolean register(String event, final String key, final Callback2 runnable) {
            if (event == null || key == null || runnable == null) {
                return false;
            }
            var eventKey = buildKey(event, key);
            if (eventKey != null) {
                // Drops the earlier callback from the event list first, so a re-registration under
                // the same key does not leave the old callback firing.
                var previous = findRunnable(eventKey);
                if (previous != null) {
                    removeFromEvent(event, previous);
                }
                if (addToEvent(event, runnable)) {
                    return putEntry(eventKey, runnable);
                }
            }
            return false;
        }


    }

    public final RunnableRegistry registry;

    /**
     * Creates an empty registry; nothing is subscribed until registerForAppEvents is called.
     */
    AppComponent() {
        registry = new RunnableRegistry();
    }

    /**
     * Subscribes only when SDKController.getInstance() returns non-null; otherwise it returns
     * without registering or logging.
     */
    public void registerForAppEvents() {
        if (SDKController.getInstance() != null) {
            SDKController.getInstance().registerToEvent("app_events", this);
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // Events of any other type are ignored; a null event type would throw here.
        String eventType = event.getEventType();
        if (eventType.equals("app_events")) {
            String eventName = event.getEventName();
            ArrayList<Callback2> list = registry.getRunnables(eventName);
            if (list != null) {
                // Iterating a copy keeps a callback that adds or removes runnables during run from
                // changing the list being looped over.
                for (var one : new ArrayList<>(list)) {
                    // The lookup goes by callback and event, so a callback registered under
                    // several keys of this event receives the part of the first matching entry in
                    // keyedRunnables.
                    var key = registry.findKeyFor(eventName, one);
                    if (key != null) {
                        var part = registry.parseKeyPart(key);
                        // A null part, as for an empty key, skips the callback without logging.
                        if (part != null) {
                            one.run(part);
                        }

                    } else {
                        Logger.e("SimpleNotification", "Key Not Found for the runnable");
                    }
                }
            } else {
                Logger.i("SimpleNotification", "No runnables associated with" + eventName);
            }
        }
    }


    /**
     * Null arguments return without any log line; otherwise the registry result is logged.
     */
    public void addRunnable(String event, String key, Callback2 runnable) {

        if (event == null || key == null || runnable == null) {
            return;
        }

        if (!registry.register(event, key, runnable)) {
            Logger.e("SimpleNotification", "Registration Failed");
        } else {
            Logger.i("SimpleNotification", event + "successfully registered with key:" + key);
        }

    }

    /**
     * A failure is logged when no callback is registered under this event and key.
     */
    public void removeRunnable(String event, String key) {

        if (event == null || key == null) {
            return;
        }

        if (!registry.unregister(event, key)) {
            Logger.e("SimpleNotification", "Unregistration Failed for Key:" + key);
        } else {
            Logger.i("SimpleNotification", event + "successfully unregistered with key:" + key);
        }
    }
}
