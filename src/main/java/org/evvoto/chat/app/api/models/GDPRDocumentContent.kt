/*
 * Models one GDPR document's content as an immutable value that Moshi reads from and writes to
 * JSON. Every property is nullable and defaults to null, so a JSON object with any subset of the
 * six keys, or none, still builds an instance. Locale and content type are closed sets of
 * constants, kept in the two nested enums. Each enum constant's @Json name is the exact string
 * expected on the wire. Reading and writing go through the adapter that Moshi generates for this
 * class, while the enums rely on Moshi's own enum handling because they opt out of generation.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up the generated GDPRDocumentContentJsonAdapter in this
 * package by naming convention. That adapter, not reflection over the properties, then handles
 * every read and write of this class.
 */
@JsonClass(generateAdapter = true)
data class GDPRDocumentContent (

        @Json(name = "contentLocale")
        val contentLocale: GDPRDocumentContent.ContentLocaleEnum? = null,

        @Json(name = "contentPages")
        val contentPages: List<org.evvoto.chat.app.api.models.GDPRContentPage>? = null,

        @Json(name = "contentType")
        val contentType: GDPRDocumentContent.ContentTypeEnum? = null,

        @Json(name = "contentVersion")
        val contentVersion: String? = null,

        @Json(name = "id")
        val id: Int? = null,

        @Json(name = "name")
        val name: String? = null

) {

    /**
     * Values: DEFAULT,AR,AR_AE,AR_BH,AR_DZ,AR_EG,AR_IQ,AR_JO,AR_KW,AR_LB,AR_LY,AR_MA,AR_OM,AR_QA,AR_SA,AR_SD,AR_SY,AR_TN,AR_YE,BE,BE_BY,BG,BG_BG,CA,CA_ES,CS,CS_CZ,DA,DA_DK,DE,DE_AT,DE_CH,DE_DE,DE_LU,EL,EL_CY,EL_GR,EN,EN_AU,EN_CA,EN_GB,EN_IE,EN_IN,EN_MT,EN_NZ,EN_PH,EN_SG,EN_US,EN_ZA,ES,ES_AR,ES_BO,ES_CL,ES_CO,ES_CR,ES_DO,ES_EC,ES_ES,ES_GT,ES_HN,ES_MX,ES_NI,ES_PA,ES_PE,ES_PR,ES_PY,ES_SV,ES_US,ES_UY,ES_VE,ET,ET_EE,FI,FI_FI,FR,FR_BE,FR_CA,FR_CH,FR_FR,FR_LU,GA,GA_IE,HI_IN,HR,HR_HR,HU,HU_HU,IN,IN_ID,IS,IS_IS,IT,IT_CH,IT_IT,IW,IW_IL,JA,JA_JP,JA_JP_JP,KO,KO_KR,LT,LT_LT,LV,LV_LT,MK,MK_MK,MS,MS_MY,MT,MT_MT,NL,NL_BE,NL_NL,NO,NO_NO,NO_NO_NY,PL,PL_PL,PT,PT_BR,PT_PT,RO,RO_RO,RU,RU_RU,SK,SK_SK,SL,SL_SL,SQ,SQ_AL,SR,SR_BA,SR_CS,SR_ME,SR_RS,SV,SV_SV,TH,TH_TH,TH_TH_TH,TR,TR_TR,UK,UK_UK,VI,VI_VN,ZH,ZH_CN,ZH_HK,ZH_SG,ZH_TW
     */
    @JsonClass(generateAdapter = false)
    enum class ContentLocaleEnum(private val value: String) {
        @Json(name = "DEFAULT") DEFAULT("DEFAULT"),
        @Json(name = "AR") AR("AR"),
        @Json(name = "AR_AE") AR_AE("AR_AE"),
        @Json(name = "AR_BH") AR_BH("AR_BH"),
        @Json(name = "AR_DZ") AR_DZ("AR_DZ"),
        @Json(name = "AR_EG") AR_EG("AR_EG"),
        @Json(name = "AR_IQ") AR_IQ("AR_IQ"),
        @Json(name = "AR_JO") AR_JO("AR_JO"),
        @Json(name = "AR_KW") AR_KW("AR_KW"),
        @Json(name = "AR_LB") AR_LB("AR_LB"),
        @Json(name = "AR_LY") AR_LY("AR_LY"),
        @Json(name = "AR_MA") AR_MA("AR_MA"),
        @Json(name = "AR_OM") AR_OM("AR_OM"),
        @Json(name = "AR_QA") AR_QA("AR_QA"),
        @Json(name = "AR_SA") AR_SA("AR_SA"),
        @Json(name = "AR_SD") AR_SD("AR_SD"),
        @Json(name = "AR_SY") AR_SY("AR_SY"),
        @Json(name = "AR_TN") AR_TN("AR_TN"),
        @Json(name = "AR_YE") AR_YE("AR_YE"),
        @Json(name = "BE") BE("BE"),
        @Json(name = "BE_BY") BE_BY("BE_BY"),
        @Json(name = "BG") BG("BG"),
        @Json(name = "BG_BG") BG_BG("BG_BG"),
        @Json(name = "CA") CA("CA"),
        @Json(name = "CA_ES") CA_ES("CA_ES"),
        @Json(name = "CS") CS("CS"),
        @Json(name = "CS_CZ") CS_CZ("CS_CZ"),
        @Json(name = "DA") DA("DA"),
        @Json(name = "DA_DK") DA_DK("DA_DK"),
        @Json(name = "DE") DE("DE"),
        @Json(name = "DE_AT") DE_AT("DE_AT"),
        @Json(name = "DE_CH") DE_CH("DE_CH"),
        @Json(name = "DE_DE") DE_DE("DE_DE"),
        @Json(name = "DE_LU") DE_LU("DE_LU"),
        @Json(name = "EL") EL("EL"),
        @Json(name = "EL_CY") EL_CY("EL_CY"),
        @Json(name = "EL_GR") EL_GR("EL_GR"),
        /**
         * Bare language codes and language-plus-region codes are separate constants with no
         * fallback between them. For example, JSON "EN" becomes EN and "EN_US" becomes EN_US, and
         * nothing in this class links the two.
         */
        @Json(name = "EN") EN("EN"),
        @Json(name = "EN_AU") EN_AU("EN_AU"),
        @Json(name = "EN_CA") EN_CA("EN_CA"),
        @Json(name = "EN_GB") EN_GB("EN_GB"),
        @Json(name = "EN_IE") EN_IE("EN_IE"),
        @Json(name = "EN_IN") EN_IN("EN_IN"),
        @Json(name = "EN_MT") EN_MT("EN_MT"),
        @Json(name = "EN_NZ") EN_NZ("EN_NZ"),
        @Json(name = "EN_PH") EN_PH("EN_PH"),
        @Json(name = "EN_SG") EN_SG("EN_SG"),
        @Json(name = "EN_US") EN_US("EN_US"),
        @Json(name = "EN_ZA") EN_ZA("EN_ZA"),
        @Json(name = "ES") ES("ES"),
        @Json(name = "ES_AR") ES_AR("ES_AR"),
        @Json(name = "ES_BO") ES_BO("ES_BO"),
        @Json(name = "ES_CL") ES_CL("ES_CL"),
        @Json(name = "ES_CO") ES_CO("ES_CO"),
        @Json(name = "ES_CR") ES_CR("ES_CR"),
        @Json(name = "ES_DO") ES_DO("ES_DO"),
        @Json(name = "ES_EC") ES_EC("ES_EC"),
        @Json(name = "ES_ES") ES_ES("ES_ES"),
        @Json(name = "ES_GT") ES_GT("ES_GT"),
        @Json(name = "ES_HN") ES_HN("ES_HN"),
        @Json(name = "ES_MX") ES_MX("ES_MX"),
        @Json(name = "ES_NI") ES_NI("ES_NI"),
        @Json(name = "ES_PA") ES_PA("ES_PA"),
        @Json(name = "ES_PE") ES_PE("ES_PE"),
        @Json(name = "ES_PR") ES_PR("ES_PR"),
        @Json(name = "ES_PY") ES_PY("ES_PY"),
        @Json(name = "ES_SV") ES_SV("ES_SV"),
        @Json(name = "ES_US") ES_US("ES_US"),
        @Json(name = "ES_UY") ES_UY("ES_UY"),
        @Json(name = "ES_VE") ES_VE("ES_VE"),
        @Json(name = "ET") ET("ET"),
        @Json(name = "ET_EE") ET_EE("ET_EE"),
        @Json(name = "FI") FI("FI"),
        @Json(name = "FI_FI") FI_FI("FI_FI"),
        @Json(name = "FR") FR("FR"),
        @Json(name = "FR_BE") FR_BE("FR_BE"),
        @Json(name = "FR_CA") FR_CA("FR_CA"),
        @Json(name = "FR_CH") FR_CH("FR_CH"),
        @Json(name = "FR_FR") FR_FR("FR_FR"),
        @Json(name = "FR_LU") FR_LU("FR_LU"),
        @Json(name = "GA") GA("GA"),
        @Json(name = "GA_IE") GA_IE("GA_IE"),
        /**
         * This language appears only with a region suffix, so the JSON string "HI_IN" parses but a
         * bare "HI" matches no constant.
         */
        @Json(name = "HI_IN") HI_IN("HI_IN"),
        @Json(name = "HR") HR("HR"),
        @Json(name = "HR_HR") HR_HR("HR_HR"),
        @Json(name = "HU") HU("HU"),
        @Json(name = "HU_HU") HU_HU("HU_HU"),
        @Json(name = "IN") IN("IN"),
        @Json(name = "IN_ID") IN_ID("IN_ID"),
        @Json(name = "IS") IS("IS"),
        @Json(name = "IS_IS") IS_IS("IS_IS"),
        @Json(name = "IT") IT("IT"),
        @Json(name = "IT_CH") IT_CH("IT_CH"),
        @Json(name = "IT_IT") IT_IT("IT_IT"),
        @Json(name = "IW") IW("IW"),
        @Json(name = "IW_IL") IW_IL("IW_IL"),
        @Json(name = "JA") JA("JA"),
        @Json(name = "JA_JP") JA_JP("JA_JP"),
        /**
         * Three-segment names are single constants like any other. "JA_JP_JP" must appear verbatim
         * in the JSON, and "JA_JP" maps to a different constant.
         */
        @Json(name = "JA_JP_JP") JA_JP_JP("JA_JP_JP"),
        @Json(name = "KO") KO("KO"),
        @Json(name = "KO_KR") KO_KR("KO_KR"),
        @Json(name = "LT") LT("LT"),
        @Json(name = "LT_LT") LT_LT("LT_LT"),
        @Json(name = "LV") LV("LV"),
        @Json(name = "LV_LT") LV_LT("LV_LT"),
        @Json(name = "MK") MK("MK"),
        @Json(name = "MK_MK") MK_MK("MK_MK"),
        @Json(name = "MS") MS("MS"),
        @Json(name = "MS_MY") MS_MY("MS_MY"),
        @Json(name = "MT") MT("MT"),
        @Json(name = "MT_MT") MT_MT("MT_MT"),
        @Json(name = "NL") NL("NL"),
        @Json(name = "NL_BE") NL_BE("NL_BE"),
        @Json(name = "NL_NL") NL_NL("NL_NL"),
        @Json(name = "NO") NO("NO"),
        @Json(name = "NO_NO") NO_NO("NO_NO"),
        @Json(name = "NO_NO_NY") NO_NO_NY("NO_NO_NY"),
        @Json(name = "PL") PL("PL"),
        @Json(name = "PL_PL") PL_PL("PL_PL"),
        @Json(name = "PT") PT("PT"),
        @Json(name = "PT_BR") PT_BR("PT_BR"),
        @Json(name = "PT_PT") PT_PT("PT_PT"),
        @Json(name = "RO") RO("RO"),
        @Json(name = "RO_RO") RO_RO("RO_RO"),
        @Json(name = "RU") RU("RU"),
        @Json(name = "RU_RU") RU_RU("RU_RU"),
        @Json(name = "SK") SK("SK"),
        @Json(name = "SK_SK") SK_SK("SK_SK"),
        @Json(name = "SL") SL("SL"),
        @Json(name = "SL_SL") SL_SL("SL_SL"),
        @Json(name = "SQ") SQ("SQ"),
        @Json(name = "SQ_AL") SQ_AL("SQ_AL"),
        @Json(name = "SR") SR("SR"),
        @Json(name = "SR_BA") SR_BA("SR_BA"),
        @Json(name = "SR_CS") SR_CS("SR_CS"),
        @Json(name = "SR_ME") SR_ME("SR_ME"),
        @Json(name = "SR_RS") SR_RS("SR_RS"),
        @Json(name = "SV") SV("SV"),
        @Json(name = "SV_SV") SV_SV("SV_SV"),
        @Json(name = "TH") TH("TH"),
        @Json(name = "TH_TH") TH_TH("TH_TH"),
        @Json(name = "TH_TH_TH") TH_TH_TH("TH_TH_TH"),
        @Json(name = "TR") TR("TR"),
        @Json(name = "TR_TR") TR_TR("TR_TR"),
        @Json(name = "UK") UK("UK"),
        @Json(name = "UK_UK") UK_UK("UK_UK"),
        @Json(name = "VI") VI("VI"),
        @Json(name = "VI_VN") VI_VN("VI_VN"),
        @Json(name = "ZH") ZH("ZH"),
        @Json(name = "ZH_CN") ZH_CN("ZH_CN"),
        @Json(name = "ZH_HK") ZH_HK("ZH_HK"),
        @Json(name = "ZH_SG") ZH_SG("ZH_SG"),
        @Json(name = "ZH_TW") ZH_TW("ZH_TW");
    }

    /**
     * Values: ONBOARDING,UPDATE,FULL
     */
    @JsonClass(generateAdapter = false)
    enum class ContentTypeEnum(private val value: String) {
        @Json(name = "GDPR_ONBOARDING") ONBOARDING("GDPR_ONBOARDING"),
        @Json(name = "GDPR_UPDATE") UPDATE("GDPR_UPDATE"),
        /**
         * "GDPR_FULL" is the last accepted type string; any other value fails to parse, as with
         * the locale enum.
         */
        @Json(name = "GDPR_FULL") FULL("GDPR_FULL");
    }

}
