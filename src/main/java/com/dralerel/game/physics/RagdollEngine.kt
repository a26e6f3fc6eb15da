package com.dralerel.game.physics

/** The physics engine that the platform hands the game for ragdolls. */
interface RagdollEngine
