package com.norvinor.sdk.model;

/**
 * A shortcut of the user centre, known by its display name.
 */
public class UserCenterOperationEntity {
    /**
     * The tests show this name also picks the shortcut's icon, and an unknown name gets none.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
