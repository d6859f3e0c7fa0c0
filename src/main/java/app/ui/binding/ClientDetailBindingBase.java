/*
 * Builds on BusinessListBinding by passing every view of the client detail layout up, then keeping
 * eight of them again as final fields. A client detail view model slot sits beside them. Nothing
 * here observes or binds; the fields are only set in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.clients.detail.ClientDetailViewModel;

/**
 * Base of the client detail binding: the views of the business list binding under the names the
 * generated subclass reads them by, and the client detail view model it binds.
 */
public abstract class ClientDetailBindingBase extends BusinessListBinding {
    public final LinearLayout loadingContainer;
    public final LinearLayout countryContainer;
    public final LinearLayout optionContainer;
    public final ImageView companyCityIcon;
    public final ImageView companyAddressIcon;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RadioButton individualRadioButton;
    public final RadioButton organizationRadioButton;
    /**
     * Public and not final, so it is null until whoever binds the screen assigns it. Nothing in
     * this class reads it.
     */
    public ClientDetailViewModel viewModel;

    /**
     * The argument order must match BusinessListBinding's constructor exactly. Three LinearLayouts
     * and two ImageViews share a type, so swapping any two still compiles but files the views
     * under the wrong names.
     */
    public ClientDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout loadingContainer, LinearLayout countryContainer, LinearLayout optionContainer
        , RecyclerView customFieldsList, LinearLayout footerLayout, ImageView companyCityIcon, ImageView companyAddressIcon
        , SwipeRefreshLayout swipeRefreshLayout, View divider, RadioButton individualRadioButton
        , RadioButton organizationRadioButton) {
        // customFieldsList, footerLayout and divider go only to the superclass. The other eight
        // are stored again below, each assigned once here.
        super(bindingComponent, root, localFieldCount, loadingContainer, countryContainer, optionContainer,
            customFieldsList, footerLayout, companyCityIcon, companyAddressIcon, swipeRefreshLayout, divider,
            individualRadioButton, organizationRadioButton);
        this.loadingContainer = loadingContainer;
        this.countryContainer = countryContainer;
        this.optionContainer = optionContainer;
        this.companyCityIcon = companyCityIcon;
        this.companyAddressIcon = companyAddressIcon;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.individualRadioButton = individualRadioButton;
        this.organizationRadioButton = organizationRadioButton;
    }
}
