/*
 * A plain Serializable record of three public string fields with no behaviour of its own.
 */
package com.beltenia.changhongremotecontrol;

import java.io.Serializable;

/**
 * A saved TV remote: brand and model identify it; id is kept once it is first saved.
 */
public class AcDevice implements Serializable {
    public String id;
    public String brand;
    public String modelName;
}
