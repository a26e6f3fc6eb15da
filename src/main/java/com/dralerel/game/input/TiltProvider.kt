package com.dralerel.game.input

/** Source of the device's tilt. */
interface TiltProvider
