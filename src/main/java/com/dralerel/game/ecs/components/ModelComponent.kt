/*
 * Optional model instance attached to an entity; null means none is set.
 */
package com.dralerel.game.ecs.components

import com.badlogic.ashley.core.Component
import com.badlogic.gdx.graphics.g3d.ModelInstance

class ModelComponent : Component {
    var modelInstance: ModelInstance? = null
}
