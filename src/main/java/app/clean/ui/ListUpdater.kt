package app.clean.ui

import app.data.ItemFilter

/**
 * Создает обработчик для обновления списка отображаемых элементов.
 *
 * @param owner экземпляр [DocumentSortCleanFragment].
 */
class ListUpdater(private val owner: DocumentSortCleanFragment) : (Boolean, ItemFilter, Int) -> Unit {
    override fun invoke(isChecked: Boolean, item: ItemFilter, position: Int) {
        if (isChecked) {
            owner.dataSource.addAll(
                position + 1,
                item.items
            ) // Вставляем элементы после позиции
        } else {
            owner.dataSource.removeAll(item.items)  // Удаляем элементы

        }
        owner.adapter.submitList(owner.dataSource)  // Передаём список адаптеру
        owner.adapter.notifyDataSetChanged()        // Обновляем адаптер
    }
}
