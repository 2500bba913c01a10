/*
 * Gson model of one dated menu: string ids for itself and its kid, a date, a description,
 * breakfast, lunch and dinner lists of childMenu, and a Manager. MainWeekFragment attaches it to
 * the day whose date string equals getDate exactly, and shows the first returned entry's
 * description as the message.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuSchema implements BaseModel {

    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("kid")
    @Expose
    String kid;
    @SerializedName("date")
    @Expose
    String date;
    @SerializedName("description")
    @Expose
    String description;
    @SerializedName("breakfast")
    @Expose
    List<childMenu> breakfast;
    @SerializedName("lunch")
    @Expose
    List<childMenu> lunch;
    @SerializedName("dinner")
    @Expose
    List<childMenu> dinner;
    @SerializedName("manager")
    @Expose
    Manager manager;

    public String getId() {
        return id;
    }

    public String getKid() {
        return kid;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public List<childMenu> getBreakfast() {
        return breakfast;
    }

    public List<childMenu> getLunch() {
        return lunch;
    }

    public List<childMenu> getDinner() {
        return dinner;
    }

    public Manager getManager() {
        return manager;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing MenuSchema; each entry
     * holds a part string, a Food and an int g.
     */
    public class childMenu implements BaseModel {
        @SerializedName("part")
        @Expose
        String part;
        @SerializedName("food")
        @Expose
        Food food;
        @SerializedName("g")
        @Expose
        int g;

        public String getPart() {
            return part;
        }

        public int getG() {
            return g;
        }

        public Food getFood() {
            return food;
        }
    }

}
