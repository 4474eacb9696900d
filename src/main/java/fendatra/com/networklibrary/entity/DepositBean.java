/*
 * Keeps a wallet amount, a default card string, an article title and body, a minimum withdrawal
 * amount, a fee and a card list in a mutable bean. Each field has one getter and one setter that
 * return or store it without checks, so every field keeps its Java default (0.0 or null) until it
 * is set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class DepositBean {

    private double WalletMoney;
    private String DefaultBankCard;
    private String ArticleTitle;
    private String ArticleContent;
    private double WithdrawMinMoney;
    private double WithdrawFee;
    /**
     * Because of the wildcard, elements can only be read as Object, and nothing but null can be
     * added without a cast; the setter keeps the caller's list reference.
     */
    private List<?> BankCards;

    public double getWalletMoney() {
        return WalletMoney;
    }

    public void setWalletMoney(double WalletMoney) {
        this.WalletMoney = WalletMoney;
    }

    public String getDefaultBankCard() {
        return DefaultBankCard;
    }

    public void setDefaultBankCard(String DefaultBankCard) {
        this.DefaultBankCard = DefaultBankCard;
    }

    public String getArticleTitle() {
        return ArticleTitle;
    }

    public void setArticleTitle(String ArticleTitle) {
        this.ArticleTitle = ArticleTitle;
    }

    public String getArticleContent() {
        return ArticleContent;
    }

    public void setArticleContent(String ArticleContent) {
        this.ArticleContent = ArticleContent;
    }

    public double getWithdrawMinMoney() {
        return WithdrawMinMoney;
    }

    public void setWithdrawMinMoney(double WithdrawMinMoney) {
        this.WithdrawMinMoney = WithdrawMinMoney;
    }

    public double getWithdrawFee() {
        return WithdrawFee;
    }

    public void setWithdrawFee(double WithdrawFee) {
        this.WithdrawFee = WithdrawFee;
    }

    public List<?> getBankCards() {
        return BankCards;
    }

    public void setBankCards(List<?> BankCards) {
        this.BankCards = BankCards;
    }
}
