package com.privetix.gmat.activity.personal.classschedule

/**
 * The live room of a scheduled class: its id and the students' password.
 */
data class Room(
    val id: String,
    val studentWord: String
)
