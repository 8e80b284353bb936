/*
 * Immutable value holder: the constructor sets five strings once, and each getter returns one as
 * stored. There are no checks, so a null that goes in comes back out.
 */
package com.beltenia.changhongremotecontrol;

/**
 * One row of the "uniremote" table: a model's code for one button.
 */
public class RemoteModel {
    private final String brand, modelName, frequency, mainframe, buttonFragment;

    /**
     * Parameter order (brand, modelName, frequency, mainframe, buttonFragment) differs from the
     * table's column order, so rows must be mapped by column name.
     */
    public RemoteModel(String brand, String modelName, String frequency, String mainframe, String buttonFragment) {
        this.brand = brand;
        this.modelName = modelName;
        this.frequency = frequency;
        this.mainframe = mainframe;
        this.buttonFragment = buttonFragment;
    }

    public String getBrand() {
        return brand;
    }

    public String getModelName() {
        return modelName;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMainframe() {
        return mainframe;
    }

    public String getButtonFragment() {
        return buttonFragment;
    }
}
