/*
 * Holds up to four nullable background strings, all null until set.
 */
package com.fenreren.jwjskandriod.model

class ThemeBean {
    @JvmField
    var background: String? = null
    @JvmField
    var background2: String? = null
    @JvmField
    var background3: String? = null
    @JvmField
    var background4: String? = null
}
