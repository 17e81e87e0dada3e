package app.expense

import kotlinx.coroutines.CoroutineScope

/**
 * The selected company's data as a launchable block (CompanySelectHandler): its expense categories
 * and types, published on the view model's categories (ExpenseTypeLoader). The last argument is unused.
 */
class CompanyDataLoadTask(
    private val viewModel: ExpenseDetailViewModel,
    private val companyId: Int,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ExpenseTypeLoader(viewModel, companyId).load()
}
