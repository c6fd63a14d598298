/*
 * Callback contract that hands a single object of any type to its implementer.
 */
package com.ai.interfaces;

public interface CommitDataToStoreHouse {
    void commit(Object data);
}
