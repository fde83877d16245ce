package au.net.rentatia.triplej.songrequest.features.requestival

import au.net.rentatia.triplej.songrequest.base.BaseFragment

/**
 * The Requestival screens' base: the journey's [BaseFragment].
 */
typealias RequestivalBaseFragment = BaseFragment

/**
 * The first request's form, which goes on to the user details ([unnamed.SongRequestFragment3]).
 */
typealias RequestivalFormFragment = unnamed.SongRequestFragment3

/**
 * The form that sends the request ([unnamed.SongRequestFragment]).
 */
typealias RequestivalSongRequestFragment = unnamed.SongRequestFragment
