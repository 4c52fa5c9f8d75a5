package app.module.phrase.feature.databinding

/** The phrase page's binding, under the name that the phrase text observer updates it by. */
typealias SceneRecord = appcore.modules.games.phrase.databinding.PhraseFragmentBinding
