// Stand-in for the base MVP library com.jaydenxiao.common, which no registry serves: called members only.
package com.jaydenxiao.common.base;

/**
 * Marker of a contract's model.
 */
public interface BaseModel {
}
