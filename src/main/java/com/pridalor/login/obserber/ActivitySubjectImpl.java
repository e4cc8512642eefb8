package com.pridalor.login.obserber;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the screens that attached themselves about app-wide changes, e.g.
 * "action_change_color_Preference_change" when the rise/fall colours are switched.
 */
public class ActivitySubjectImpl {

    public interface Observer {
        void update(String action, Object data);
    }

    private static final ActivitySubjectImpl INSTANCE = new ActivitySubjectImpl();

    private final List<Observer> observers = new ArrayList<>();

    public static ActivitySubjectImpl getInstance() {
        return INSTANCE;
    }

    public void attach(Observer observer) {
        observers.add(observer);
    }

    public void update(String action, Object data) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.update(action, data);
        }
    }
}
