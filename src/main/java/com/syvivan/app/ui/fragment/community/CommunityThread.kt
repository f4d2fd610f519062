/*
 * Until begin and end are set, both are 0, so contains is true only for position 0. With begin 4
 * and end 6, it holds 4, 5 and 6.
 */
package com.syvivan.app.ui.fragment.community

/**
 * The run of replies that follows the parent comment at list position [parentId], from [begin]
 * to [end] inclusive. A thread starts collapsed: only its first reply shows until it is expanded.
 */
class CommunityThread(val parentId: Int) {
    var begin: Int = 0
    var end: Int = 0
    var visible: Boolean = false

    fun contains(position: Int): Boolean = position in begin..end
}
