/*
 * Two shared string constants: a project id and the key name used for a message.
 */
package com.lanleno.startoyota;

public interface Config {
    // Google project id
    String GOOGLE_PROJECT_ID = "YOUR_GOOGLE_PROJECT_ID";

    String MESSAGE_KEY = "message";
}
