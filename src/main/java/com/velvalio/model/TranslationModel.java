package com.velvalio.model;

/**
 * A saved favourite row of translation.sqlite: its id and the saved text.
 */
public class TranslationModel {
    private final int id;
    private final String word;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public TranslationModel(int id, String word) {
        this.id = id;
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
