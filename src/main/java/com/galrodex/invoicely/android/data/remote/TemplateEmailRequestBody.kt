/*
 * Memberless marker type shared by the template email request bodies.
 */
package com.galrodex.invoicely.android.data.remote

interface TemplateEmailRequestBody
