/*
 * A version-upgrade record in which every field except the required integer upgradeType may be
 * null.
 */
package com.fenreren.jwjskandriod.model.response

data class UpgradeVersion(
        val code: String? = null,
        val description: String? = null,
        val deviceType: String? = null,
        val id: String ? = null,
        val upgradeType: Int ,
        val url: String ? = null
)
