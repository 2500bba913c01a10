/*
 * Empty marker interface; SerializableModel implements it.
 */
package com.alnonix.nungeumnutrition.model;

public interface Listable {
}
