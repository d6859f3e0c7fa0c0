package ui.clients.detail

import app.clients.ClientDto
import io.reactivex.functions.Consumer

class ItemsConsumer(val viewModel: ClientDetailViewModel) : Consumer<ClientDto> {
    override fun accept(clientDto: ClientDto) {
        // Replaces the whole list on every emission with a snapshot, since the editor adds and
        // removes fields in place. The diff callback decides which rows are updated.
        viewModel.itemsAsyncList.setItems(clientDto.customFields.fields.toList())
    }
}
