/*
 * Empty class that is both Listable and Serializable.
 */
package com.alnonix.nungeumnutrition.model;

import java.io.Serializable;

public class SerializableModel implements Listable, Serializable {
}
