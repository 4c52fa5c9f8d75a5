package phrase.binding

/** The phrase page's binding, under the name that the phrase page's observers update it by. */
typealias PhraseBinding = appcore.modules.games.phrase.databinding.PhraseFragmentBinding
