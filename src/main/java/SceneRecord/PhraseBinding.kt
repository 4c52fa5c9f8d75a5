package SceneRecord

/** The phrase page's binding, under the name that the phrase list observer updates it by. */
typealias PhraseBinding = appcore.modules.games.phrase.databinding.PhraseFragmentBinding
