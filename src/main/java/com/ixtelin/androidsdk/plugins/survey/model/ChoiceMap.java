/*
 * Turns a JSON object whose values are arrays of integer arrays into a map of nested integer
 * lists, e.g. {"q1":[[1,2],[3]]} gives q1 → [[1,2],[3]].
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChoiceMap {

    private HashMap<String, ArrayList<ArrayList<Integer>>> choices = new HashMap<>();

    public HashMap<String, ArrayList<ArrayList<Integer>>> getChoices() {
        return choices;
    }

    public void parseJson(JSONObject choiceMapConfig) {
        if (choiceMapConfig != null) {
            Iterator<String> iterator = choiceMapConfig.keys();
            while (iterator.hasNext()) {
                ArrayList<ArrayList<Integer>> parsedChoices = new ArrayList<>();
                String key = iterator.next();
                // Each value must be a JSON array; any other type makes this cast throw.
                JSONArray choices = (JSONArray) choiceMapConfig.opt(key);
                for (int index = 0; index < choices.length(); index++) {
                    ArrayList<Integer> parsedChoice = new ArrayList<>();
                    JSONArray choice = (JSONArray) choices.opt(index);
                    for (int choiceIndex = 0; choiceIndex < choice.length(); choiceIndex++) {
                        // Elements must be integral JSON numbers; a value such as 1.5 is not an
                        // Integer and throws here.
                        parsedChoice.add((Integer) choice.opt(choiceIndex));
                    }
                    parsedChoices.add(parsedChoice);
                }
                // put replaces an existing key, so repeated calls merge keys and let later configs
                // win.
                this.choices.put(key, parsedChoices);
            }
        }
    }
}
